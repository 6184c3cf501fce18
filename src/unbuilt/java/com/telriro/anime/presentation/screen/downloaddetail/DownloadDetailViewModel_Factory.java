/*
 * Supplies DownloadDetailViewModel instances to Dagger from two providers, one for
 * SavedStateHandle and one for RoomRepository. Each get() takes one value from each provider and
 * passes them, in that order, through newInstance to the constructor. The create method and the
 * public constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.telriro.anime.presentation.screen.downloaddetail;

import androidx.lifecycle.SavedStateHandle;

import com.telriro.anime.domain.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadDetailViewModel_Factory implements Factory<DownloadDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public DownloadDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public DownloadDetailViewModel get() {
    // The arguments must follow the constructor's order: the state handle first, then the
    // repository.
    return newInstance(savedStateHandleProvider.get(), roomRepositoryProvider.get());
  }

  public static DownloadDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new DownloadDetailViewModel_Factory(savedStateHandleProvider, roomRepositoryProvider);
  }

  public static DownloadDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      RoomRepository roomRepository) {
    return new DownloadDetailViewModel(savedStateHandle, roomRepository);
  }
}
