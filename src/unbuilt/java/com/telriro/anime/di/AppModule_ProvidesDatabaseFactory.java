/*
 * Supplies AnimeDatabase to Dagger by getting the Application from applicationProvider and passing
 * it to AppModule.INSTANCE.providesDatabase. RoomRepositoryImpl_Factory and
 * AppModule_ProvidesRoomRepositoryFactory both take a Provider of AnimeDatabase, which is the type
 * this factory yields.
 */
package com.telriro.anime.di;

import android.app.Application;

import com.telriro.anime.data.local.database.AnimeDatabase;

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
public final class AppModule_ProvidesDatabaseFactory implements Factory<AnimeDatabase> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnimeDatabase get() {
    // This factory caches no database, so every get call runs the module method again.
    return providesDatabase(applicationProvider.get());
  }

  public static AppModule_ProvidesDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesDatabaseFactory(applicationProvider);
  }

  public static AnimeDatabase providesDatabase(Application application) {
    // Throws if providesDatabase returns null, so no null database is passed on to the
    // repositories.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDatabase(application));
  }
}
