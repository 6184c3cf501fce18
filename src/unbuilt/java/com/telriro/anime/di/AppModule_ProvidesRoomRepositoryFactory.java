/*
 * Creates the RoomRepository interface binding by passing an AnimeDatabase from databaseProvider
 * to AppModule.INSTANCE.providesRoomRepository. It binds the interface type, while
 * RoomRepositoryImpl_Factory builds the concrete RoomRepositoryImpl from the same kind of
 * provider.
 */
package com.telriro.anime.di;

import com.telriro.anime.data.local.database.AnimeDatabase;
import com.telriro.anime.domain.repository.RoomRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppModule_ProvidesRoomRepositoryFactory implements Factory<RoomRepository> {
  // The provider is stored so the database is looked up only when get is called.
  private final Provider<AnimeDatabase> databaseProvider;

  public AppModule_ProvidesRoomRepositoryFactory(Provider<AnimeDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomRepository get() {
    return providesRoomRepository(databaseProvider.get());
  }

  public static AppModule_ProvidesRoomRepositoryFactory create(
      Provider<AnimeDatabase> databaseProvider) {
    return new AppModule_ProvidesRoomRepositoryFactory(databaseProvider);
  }

  public static RoomRepository providesRoomRepository(AnimeDatabase database) {
    // The Preconditions check throws on a null return from the module, so anything injecting
    // RoomRepository through this factory never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRoomRepository(database));
  }
}
