/*
 * Registers HistoryViewModel with Hilt through two Dagger modules: KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map keyed by that same name.
 */
package com.telriro.anime.presentation.screen.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telriro.anime.presentation.screen.history.HistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.telriro.anime.presentation.screen.history.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }
}
