/*
 * Supplies WeekViewModel objects to Dagger: create stores an AnimeRepository provider, and get
 * hands that provider's result to newInstance.
 */
package com.telriro.anime.presentation.screen.week;

import com.telriro.anime.domain.repository.AnimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekViewModel_Factory implements Factory<WeekViewModel> {
  private final Provider<AnimeRepository> repositoryProvider;

  public WeekViewModel_Factory(Provider<AnimeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WeekViewModel get() {
    // Asks the provider for a repository on every call and builds a fresh view model, so this
    // factory never caches instances.
    return newInstance(repositoryProvider.get());
  }

  public static WeekViewModel_Factory create(Provider<AnimeRepository> repositoryProvider) {
    return new WeekViewModel_Factory(repositoryProvider);
  }

  public static WeekViewModel newInstance(AnimeRepository repository) {
    return new WeekViewModel(repository);
  }
}
