/*
 * Registers AnimeDetailViewModel through two Dagger modules. BindsModule puts the view model into
 * a map of ViewModel, keyed by its full class name. KeyModule adds that same class-name string to
 * a set of String. The private constructor keeps the outer holder class from being instantiated.
 */
package com.telriro.anime.presentation.screen.animedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AnimeDetailViewModel_HiltModules {
  private AnimeDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal equals the string KeyModule.provide returns. If one is changed and the
     * other is not, the map entry and the set entry no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.telriro.anime.presentation.screen.animedetail.AnimeDetailViewModel")
    public abstract ViewModel binds(AnimeDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telriro.anime.presentation.screen.animedetail.AnimeDetailViewModel";
    }
  }
}
