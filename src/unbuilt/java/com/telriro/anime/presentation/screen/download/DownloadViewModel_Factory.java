/*
 * Supplies DownloadViewModel instances to Dagger: the factory keeps a Provider of RoomRepository,
 * and each get() pulls a repository from it and passes it to newInstance, which calls the view
 * model constructor.
 */
package com.telriro.anime.presentation.screen.download;

import com.telriro.anime.domain.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public DownloadViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Each call builds a new view model; whether the repository is reused is up to the provider.
    return newInstance(roomRepositoryProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new DownloadViewModel_Factory(roomRepositoryProvider);
  }

  public static DownloadViewModel newInstance(RoomRepository roomRepository) {
    return new DownloadViewModel(roomRepository);
  }
}
