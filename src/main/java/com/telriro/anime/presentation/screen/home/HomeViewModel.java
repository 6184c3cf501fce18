/*
 * Holds Home sections from AnimeRepository as a Resource in homeState. Each HomeStateCollector
 * receives the whole ViewModel, so it reaches repository and homeState through their public
 * fields, and viewModelScope ends every collector when the ViewModel is cleared.
 */
package com.telriro.anime.presentation.screen.home;

import androidx.lifecycle.ViewModel;

import com.telriro.anime.util.LoadingResource;
import com.telriro.anime.util.Resource;

import androidx.lifecycle.ViewModelKt;

import app.home.HomeStateCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.telriro.anime.domain.repository.AnimeRepository;

import kotlinx.coroutines.BuildersKt;

import com.example.componentsui.anime.domain.model.Home;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the home screen state. It begins as LoadingResource, and HomeStateCollector is started
 * from the constructor and again by refresh().
 */
@HiltViewModel
public final class HomeViewModel extends ViewModel {
    public final AnimeRepository repository;

    /**
     * Loading values carry null data, so during a refresh homeState holds no previous list.
     */
    public final MutableStateFlow<Resource<List<Home>>> homeState = StateFlowKt.MutableStateFlow(new LoadingResource<>(null, null));

    @Inject
    public HomeViewModel(AnimeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeStateCollector(this).run(continuation));
    }

    /** Shows loading again and refetches, as after a source change. */
    public final void refresh() {
        // Setting LoadingResource before the launch lets observers see the loading state at once;
        // nothing here cancels collectors started earlier, so an older one may still be running.
        this.homeState.setValue(new LoadingResource<>(null, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeStateCollector(this).run(continuation));
    }
}
