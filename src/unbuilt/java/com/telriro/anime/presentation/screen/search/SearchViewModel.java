package com.telriro.anime.presentation.screen.search;

import a2.i_2;

import androidx.lifecycle.ViewModel;

import app.paging.n2_2;
import app.paging.o2_2;
import app.paging.u0_2;

import common.SourceMode;

import d1.y_2;

import k9.m1_2;

import repository.AnimeRepository;

import app.search.SearchLoadCoroutine;

import v7.f_2;

import app.flow2.g_2;

/**
 * The search mode is copied once at construction, and each non-empty search() starts its own
 * SearchLoadCoroutine.
 */
public final class SearchViewModel extends ViewModel {
    public final AnimeRepository repository;
    public final m1_2 _state;
    public final m1_2 _query;

    public SourceMode _currentSourceMode;
    public SearchViewModel(AnimeRepository repository) {
        v7.e_2.f0(repository, "repository");
        this.repository = repository;
        u0_2 initialEvent = new u0_2();
        g_2 initialEvents = new g_2(1, initialEvent);
        i_2 defaultFirst = o2_2.e;
        i_2 defaultSecond = o2_2.f;
        n2_2 defaultThird = n2_2.v;
        // Initial state is a one-element g_2 holding a single u0_2 event, plus the o2_2 defaults e
        // and f and n2_2.v.
        this._state = k9.z0_2.c(new o2_2(initialEvents, defaultFirst, defaultSecond, defaultThird));
        this._query = k9.z0_2.c("");
        // The mode comes from f_2._currentSourceMode at construction. If that is still null, the
        // name is passed to e_2.g1 and construction ends with a NullPointerException.
        SourceMode mode = f_2._currentSourceMode;
        if (mode == null) {
            v7.e_2.g1("_currentSourceMode");
            throw null;
        }
        this._currentSourceMode = mode;
    }

    public final void search(String query, SourceMode mode) {
        v7.e_2.f0(query, "query");
        v7.e_2.f0(mode, "mode");
        // An empty query starts nothing, so whatever is in _state stays as it was.
        if (query.length() == 0) return;
        f_2.u0(y_2.J(this), null, 0, new SearchLoadCoroutine(this, query, mode, null), 3);
    }
}
