/*
 * Supplies AnimeApiImpl objects to Dagger through its Factory interface: get and newInstance both
 * build a fresh object with the no-argument constructor, and create returns one shared factory.
 */
package com.telriro.anime.data.remote.api;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AnimeApiImpl_Factory implements Factory<AnimeApiImpl> {
  @Override
  public AnimeApiImpl get() {
    return newInstance();
  }

  public static AnimeApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnimeApiImpl newInstance() {
    return new AnimeApiImpl();
  }

  // The nested holder class is initialized on first access, so the shared factory is created the
  // first time create runs.
  private static final class InstanceHolder {
    private static final AnimeApiImpl_Factory INSTANCE = new AnimeApiImpl_Factory();
  }
}
