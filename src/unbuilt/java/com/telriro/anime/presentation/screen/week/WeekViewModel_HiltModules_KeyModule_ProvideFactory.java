/*
 * Exposes KeyModule's key string as a Dagger Factory, with one shared stateless instance returned
 * by create and a null check on the provided value.
 */
package com.telriro.anime.presentation.screen.week;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeekViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create first reads it.
     */
    private static final WeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
