/*
 * Declares two Dagger modules that tie WeekViewModel to one class-name string: BindsModule maps
 * the string to the view model, and KeyModule adds the same string to a set of keys.
 */
package com.telriro.anime.presentation.screen.week;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeekViewModel_HiltModules {
  private WeekViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telriro.anime.presentation.screen.week.WeekViewModel")
    public abstract ViewModel binds(WeekViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds so the key set and map entry agree.
      return "com.telriro.anime.presentation.screen.week.WeekViewModel";
    }
  }
}
