/*
 * Holds a Map from Integer keys to Anime lists as a Resource in week, read from AnimeRepository.
 * The constructor and refresh() each launch loadWeek with the whole ViewModel in viewModelScope,
 * so loadWeek reaches weekSource, week and the apk fields through their public members.
 * isLoadingApk, isHaveNewApk, apkUrl and apkContentBody are public state that this class never
 * reads or changes after construction.
 */
package com.telriro.anime.presentation.screen.week;

import androidx.lifecycle.ViewModel;

import com.telriro.anime.util.LoadingResource;
import com.telriro.anime.util.Resource;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.telriro.anime.domain.repository.AnimeRepository;

import kotlinx.coroutines.BuildersKt;

import app.week.LoadWeekKt;

import com.example.componentsui.anime.domain.model.Anime;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class WeekViewModel extends ViewModel {
    public final AnimeRepository weekSource;
    public final MutableStateFlow<Resource<Map<Integer, List<Anime>>>> week;
    public final MutableStateFlow<Boolean> isLoadingApk;
    public final MutableStateFlow<Boolean> isHaveNewApk;
    public String apkUrl;
    public String apkContentBody;

    /**
     * isLoadingApk and isHaveNewApk both start false. apkUrl and apkContentBody start null.
     */
    @Inject
    public WeekViewModel(AnimeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.weekSource = repository;
        // week starts as LoadingResource with null data, the same value refresh() restores before
        // each reload.
        this.week = StateFlowKt.MutableStateFlow(new LoadingResource<>(null, null));
        this.isLoadingApk = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isHaveNewApk = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // 加载周数据
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadWeekKt.loadWeek(this, continuation));
    }

    /**
     * Each call launches another loadWeek and none cancels an earlier one, so two loads can be
     * running at once.
     */
    public final void refresh() {
        // Resetting to LoadingResource first lets the screen show loading while loadWeek
        // runs again.
        this.week.setValue(new LoadingResource<>(null, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadWeekKt.loadWeek(this, continuation));
    }
}
