package com.telriro.anime.presentation.screen.week;

import androidx.lifecycle.ViewModel;

import common.LoadingResource;

import d1.y_2;

import k9.m1_2;

import repository.AnimeRepository;

import v7.f_2;

import app.week.LoadWeekCoroutine;

public final class WeekViewModel extends ViewModel {
    public final AnimeRepository repository;
    public final m1_2 _state;
    public final m1_2 _isLoading;
    public final m1_2 _hasError;
    public String selectedWeek;
    public String selectedWeekLabel;

    /**
     * _isLoading and _hasError both start false. selectedWeek and selectedWeekLabel start null.
     */
    public WeekViewModel(AnimeRepository repository) {
        v7.e_2.f0(repository, "repository");
        this.repository = repository;
        this._state = k9.z0_2.c(new LoadingResource(null, null));
        Boolean value = Boolean.FALSE;
        this._isLoading = k9.z0_2.c(value);
        this._hasError = k9.z0_2.c(value);
        // 加载周数据
        f_2.u0(y_2.J(this), null, 0, new LoadWeekCoroutine(this, null), 3);
    }

    public final void refresh() {
        // Resetting to LoadingResource first lets the screen show loading while LoadWeekCoroutine
        // runs again.
        this._state.l(new LoadingResource(null, null));
        f_2.u0(y_2.J(this), null, 0, new LoadWeekCoroutine(this, null), 3);
    }
}
