/*
 * Registers DownloadDetailViewModel with Hilt through two Dagger modules: KeyModule adds the
 * class's fully qualified name to a string set, and BindsModule binds the view model into a
 * ViewModel map under that same key.
 */
package com.telriro.anime.presentation.screen.downloaddetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadDetailViewModel_HiltModules {
  private DownloadDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telriro.anime.presentation.screen.downloaddetail.DownloadDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value has to equal the KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.telriro.anime.presentation.screen.downloaddetail.DownloadDetailViewModel")
    public abstract ViewModel binds(DownloadDetailViewModel vm);
  }
}
