/*
 * Builds RoomRepositoryImpl objects for Dagger from a Provider of AnimeDatabase. Each get call
 * takes a database from the provider and hands it to newInstance, which calls the constructor.
 */
package com.telriro.anime.data.repository;

import com.telriro.anime.data.local.database.AnimeDatabase;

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
public final class RoomRepositoryImpl_Factory implements Factory<RoomRepositoryImpl> {
  private final Provider<AnimeDatabase> databaseProvider;

  public RoomRepositoryImpl_Factory(Provider<AnimeDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomRepositoryImpl get() {
    // Each call asks databaseProvider again, so whether repositories share one database depends on
    // what that provider returns, not on this class.
    return newInstance(databaseProvider.get());
  }

  public static RoomRepositoryImpl_Factory create(Provider<AnimeDatabase> databaseProvider) {
    return new RoomRepositoryImpl_Factory(databaseProvider);
  }

  // Callers that already hold a database can build the repository here without any provider.
  public static RoomRepositoryImpl newInstance(AnimeDatabase database) {
    return new RoomRepositoryImpl(database);
  }
}
