/*
 * Supplies VideoPlayViewModel instances to Dagger from three providers: SavedStateHandle,
 * AnimeRepository and RoomRepository. Each get() takes one value from each provider and passes
 * them through newInstance to the constructor. The create method and the public constructor only
 * store the providers, so nothing is resolved until get() runs.
 */
package com.telriro.anime.presentation.screen.videoplay;

import androidx.lifecycle.SavedStateHandle;

import com.telriro.anime.domain.repository.AnimeRepository;
import com.telriro.anime.domain.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayViewModel_Factory implements Factory<VideoPlayViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite the plain name repositoryProvider, this supplies the AnimeRepository, which is
   * separate from the RoomRepository provider below.
   */
  private final Provider<AnimeRepository> repositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public VideoPlayViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnimeRepository> repositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public VideoPlayViewModel get() {
    // The arguments must follow the constructor's order: the state handle, then the
    // AnimeRepository, then the RoomRepository.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static VideoPlayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnimeRepository> repositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new VideoPlayViewModel_Factory(savedStateHandleProvider, repositoryProvider, roomRepositoryProvider);
  }

  public static VideoPlayViewModel newInstance(SavedStateHandle savedStateHandle,
      AnimeRepository repository, RoomRepository roomRepository) {
    return new VideoPlayViewModel(savedStateHandle, repository, roomRepository);
  }
}
