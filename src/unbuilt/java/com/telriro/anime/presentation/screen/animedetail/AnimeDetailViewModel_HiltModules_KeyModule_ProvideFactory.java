/*
 * Wraps KeyModule.provide as a Dagger Factory of String. The result is the AnimeDetailViewModel
 * class-name key that AnimeDetailViewModel_HiltModules adds to a set. The factory holds no state,
 * so create returns one shared instance.
 */
package com.telriro.anime.presentation.screen.animedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AnimeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnimeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(AnimeDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded on the first call to create, which is when the single shared factory is built.
  private static final class InstanceHolder {
    private static final AnimeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnimeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
