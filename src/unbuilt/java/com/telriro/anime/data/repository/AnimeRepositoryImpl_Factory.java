/*
 * Builds AnimeRepositoryImpl objects for Dagger from a Provider of AnimeApi. Each get call takes
 * one AnimeApi from the provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.telriro.anime.data.repository;

import com.telriro.anime.data.remote.api.AnimeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AnimeRepositoryImpl_Factory implements Factory<AnimeRepositoryImpl> {
  // The provider is kept rather than resolved in the constructor, so no AnimeApi is requested
  // until get runs.
  private final Provider<AnimeApi> animeApiProvider;

  public AnimeRepositoryImpl_Factory(Provider<AnimeApi> animeApiProvider) {
    this.animeApiProvider = animeApiProvider;
  }

  @Override
  public AnimeRepositoryImpl get() {
    return newInstance(animeApiProvider.get());
  }

  // Returns a new factory on every call, because each one holds its own provider.
  public static AnimeRepositoryImpl_Factory create(Provider<AnimeApi> animeApiProvider) {
    return new AnimeRepositoryImpl_Factory(animeApiProvider);
  }

  public static AnimeRepositoryImpl newInstance(AnimeApi animeApi) {
    return new AnimeRepositoryImpl(animeApi);
  }
}
