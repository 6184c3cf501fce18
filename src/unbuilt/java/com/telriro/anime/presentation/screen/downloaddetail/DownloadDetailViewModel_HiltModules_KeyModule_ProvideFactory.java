/*
 * Wraps KeyModule.provide() from DownloadDetailViewModel_HiltModules as a Dagger Factory of
 * String, shared through one lazily created instance.
 */
package com.telriro.anime.presentation.screen.downloaddetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DownloadDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Uses the holder idiom: INSTANCE is created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final DownloadDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
