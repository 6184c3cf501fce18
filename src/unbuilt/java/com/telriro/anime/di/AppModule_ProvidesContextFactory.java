/*
 * Exposes the Context binding by passing the Context from appProvider to
 * AppModule.INSTANCE.providesContext. The input and the result share the Context type, so the
 * module method decides which Context comes back for the one it receives.
 */
package com.telriro.anime.di;

import android.content.Context;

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
public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final Provider<Context> appProvider;

  public AppModule_ProvidesContextFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return providesContext(appProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvidesContextFactory(appProvider);
  }

  public static Context providesContext(Context app) {
    // If the module method returns null, this call throws instead of letting the null be injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesContext(app));
  }
}
