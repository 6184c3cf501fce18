/*
 * Supplies HistoryViewModel instances to Dagger: the factory keeps a Provider of RoomRepository,
 * and each get() pulls a repository from it and passes it to newInstance, which calls the view
 * model constructor.
 */
package com.telriro.anime.presentation.screen.history;

import com.telriro.anime.domain.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public HistoryViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each call builds a new view model; whether the repository is reused is up to the provider.
    return newInstance(roomRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider) {
    return new HistoryViewModel_Factory(roomRepositoryProvider);
  }

  public static HistoryViewModel newInstance(RoomRepository roomRepository) {
    return new HistoryViewModel(roomRepository);
  }
}
