/*
 * Wraps KeyModule.provide() from FavouriteViewModel_HiltModules as a Dagger Factory of String,
 * shared through one lazily created instance.
 */
package com.telriro.anime.presentation.screen.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavouriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FavouriteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Uses the holder idiom: INSTANCE is created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final FavouriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavouriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
