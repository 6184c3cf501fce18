/*
 * Wraps KeyModule.provide() from VideoPlayViewModel_HiltModules as a Dagger Factory of String,
 * shared through one lazily created instance.
 */
package com.telriro.anime.presentation.screen.videoplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VideoPlayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Uses the holder idiom: INSTANCE is created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
