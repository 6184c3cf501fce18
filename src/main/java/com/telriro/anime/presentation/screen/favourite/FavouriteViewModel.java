/*
 * Keeps a list of Favourite entries, read through RoomRepository, as a Resource in _state for the
 * screen to observe. The constructor gives the whole ViewModel to a FavouritesObserver coroutine
 * in viewModelScope, so the observer reaches roomRepository and _state through their public
 * fields. viewModelScope ends that coroutine when the ViewModel is cleared.
 */
package com.telriro.anime.presentation.screen.favourite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.telriro.anime.domain.model.Favourite;
import com.telriro.anime.domain.repository.RoomRepository;
import com.telriro.anime.util.LoadingResource;
import com.telriro.anime.util.Resource;

import dagger.hilt.android.lifecycle.HiltViewModel;

import favourite.FavouritesObserver;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the favourites screen state. It starts as LoadingResource, and FavouritesObserver is
 * started from the constructor, so there is no separate load call.
 */
@HiltViewModel
public final class FavouriteViewModel extends ViewModel {
    public final RoomRepository roomRepository;

    /**
     * LoadingResource is built with null data and a null second argument, so
     * _state.getValue().data is null until another value is set.
     */
    public final MutableStateFlow<Resource<List<Favourite>>> _state = StateFlowKt.MutableStateFlow(new LoadingResource<>(null, null));

    @Inject
    public FavouriteViewModel(RoomRepository roomRepository) {
        Intrinsics.checkNotNullParameter(roomRepository, "roomRepository");
        this.roomRepository = roomRepository;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavouritesObserver(this).run(continuation));
    }
}
