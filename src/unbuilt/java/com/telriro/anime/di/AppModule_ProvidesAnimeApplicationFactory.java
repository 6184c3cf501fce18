/*
 * Produces the AnimeApplication binding by passing the Context from appProvider to
 * AppModule.INSTANCE.providesAnimeApplication. The static providesAnimeApplication can also be
 * called directly with a Context, which bypasses the provider.
 */
package com.telriro.anime.di;

import android.content.Context;

import com.telriro.anime.application.AnimeApplication;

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
public final class AppModule_ProvidesAnimeApplicationFactory implements Factory<AnimeApplication> {
  private final Provider<Context> appProvider;

  public AppModule_ProvidesAnimeApplicationFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AnimeApplication get() {
    return providesAnimeApplication(appProvider.get());
  }

  public static AppModule_ProvidesAnimeApplicationFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvidesAnimeApplicationFactory(appProvider);
  }

  public static AnimeApplication providesAnimeApplication(Context app) {
    // checkNotNullFromProvides throws if the module method returns null, so code that injects
    // AnimeApplication never gets null from this path.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAnimeApplication(app));
  }
}
