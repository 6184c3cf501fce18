/*
 * Builds AnimeDetailViewModel from four inputs: a SavedStateHandle, an AnimeRepository, a
 * RoomRepository and a GetAnimeDetailUseCase, each taken from its own Provider inside get. The
 * view model gets the two repository types directly and also indirectly through the use case. The
 * use case resolves its repositories through its own factory's providers, which are separate
 * lookups from the ones made here. AnimeDetailViewModel_HiltModules binds this same
 * AnimeDetailViewModel type into a map of ViewModel.
 */
package com.telriro.anime.presentation.screen.animedetail;

import androidx.lifecycle.SavedStateHandle;

import com.telriro.anime.domain.repository.AnimeRepository;
import com.telriro.anime.domain.repository.RoomRepository;
import com.telriro.anime.domain.usecase.GetAnimeDetailUseCase;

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
public final class AnimeDetailViewModel_Factory implements Factory<AnimeDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnimeRepository> animeRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<GetAnimeDetailUseCase> getAnimeDetailUseCaseProvider;

  // Only stores the four providers. Nothing is resolved until get is called, so building this
  // factory does not touch the repositories or the saved state.
  public AnimeDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnimeRepository> animeRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GetAnimeDetailUseCase> getAnimeDetailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.getAnimeDetailUseCaseProvider = getAnimeDetailUseCaseProvider;
  }

  @Override
  public AnimeDetailViewModel get() {
    // The four providers are called in constructor-parameter order on every get, so each call
    // yields a new view model with freshly requested dependencies.
    return newInstance(savedStateHandleProvider.get(), animeRepositoryProvider.get(), roomRepositoryProvider.get(), getAnimeDetailUseCaseProvider.get());
  }

  public static AnimeDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnimeRepository> animeRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<GetAnimeDetailUseCase> getAnimeDetailUseCaseProvider) {
    return new AnimeDetailViewModel_Factory(savedStateHandleProvider, animeRepositoryProvider, roomRepositoryProvider, getAnimeDetailUseCaseProvider);
  }

  // The parameter order here must match the AnimeDetailViewModel constructor, since this method
  // forwards its arguments unchanged.
  public static AnimeDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      AnimeRepository animeRepository, RoomRepository roomRepository,
      GetAnimeDetailUseCase getAnimeDetailUseCase) {
    return new AnimeDetailViewModel(savedStateHandle, animeRepository, roomRepository, getAnimeDetailUseCase);
  }
}
