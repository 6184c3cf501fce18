/*
 * Supplies FavouriteViewModel instances to Dagger: the factory keeps a Provider of RoomRepository,
 * and each get() pulls a repository from it and passes it to newInstance, which calls the view
 * model constructor.
 */
package com.telriro.anime.presentation.screen.favourite;

import com.telriro.anime.domain.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public FavouriteViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // Each call builds a new view model; whether the repository is reused is up to the provider.
    return newInstance(roomRepositoryProvider.get());
  }

  public static FavouriteViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new FavouriteViewModel_Factory(roomRepositoryProvider);
  }

  public static FavouriteViewModel newInstance(RoomRepository roomRepository) {
    return new FavouriteViewModel(roomRepository);
  }
}
