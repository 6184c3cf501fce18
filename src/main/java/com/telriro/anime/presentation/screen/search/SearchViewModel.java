package com.telriro.anime.presentation.screen.search;

import androidx.lifecycle.ViewModel;

import androidx.paging.PagingData;

import com.example.componentsui.anime.domain.model.Anime;

import com.telriro.anime.util.SourceHolder;
import com.telriro.anime.util.SourceMode;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.telriro.anime.domain.repository.AnimeRepository;

import app.search.LoadSearchResultsKt;

import kotlinx.coroutines.BuildersKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The search mode is copied once at construction, and each non-empty search() starts its own
 * loadSearchResults.
 */
@HiltViewModel
public final class SearchViewModel extends ViewModel {
    public final AnimeRepository repository;
    public final MutableStateFlow<PagingData<Anime>> searchData;
    public final MutableStateFlow<String> _query;

    public SourceMode _currentSourceMode;
    @Inject
    public SearchViewModel(AnimeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Initial state is an empty PagingData.
        this.searchData = StateFlowKt.MutableStateFlow(PagingData.Companion.empty());
        this._query = StateFlowKt.MutableStateFlow("");
        // The mode is SourceHolder's current one at construction.
        this._currentSourceMode = SourceHolder.INSTANCE.getCurrentSourceMode();
    }

    public final void search(String query, SourceMode mode) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // An empty query starts nothing, so whatever is in searchData stays as it was.
        if (query.length() == 0) return;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSearchResultsKt.loadSearchResults(this, query, mode, continuation));
    }
}
