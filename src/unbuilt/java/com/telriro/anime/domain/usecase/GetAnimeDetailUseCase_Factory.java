/*
 * Assembles GetAnimeDetailUseCase from an AnimeRepository and a RoomRepository, each taken from
 * its own Provider when get runs. The constructor and create only store the providers. newInstance
 * holds the constructor call, so a caller that already has both repositories can build the use
 * case without providers.
 */
package com.telriro.anime.domain.usecase;

import com.telriro.anime.domain.repository.AnimeRepository;
import com.telriro.anime.domain.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetAnimeDetailUseCase_Factory implements Factory<GetAnimeDetailUseCase> {
  // The two providers have different type arguments, so mixing them up when constructing the
  // factory fails at compile time.
  private final Provider<AnimeRepository> animeRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public GetAnimeDetailUseCase_Factory(Provider<AnimeRepository> animeRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.animeRepositoryProvider = animeRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public GetAnimeDetailUseCase get() {
    // Both providers are asked on every call, so each new use case gets whatever instances the
    // providers return at that moment.
    return newInstance(animeRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static GetAnimeDetailUseCase_Factory create(
      Provider<AnimeRepository> animeRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new GetAnimeDetailUseCase_Factory(animeRepositoryProvider, roomRepositoryProvider);
  }

  public static GetAnimeDetailUseCase newInstance(AnimeRepository animeRepository,
      RoomRepository roomRepository) {
    return new GetAnimeDetailUseCase(animeRepository, roomRepository);
  }
}
