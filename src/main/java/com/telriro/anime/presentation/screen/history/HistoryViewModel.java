/*
 * Exposes a list of History entries as a Resource in historyList, starting from LoadingResource
 * with no data. The constructor launches HistoryObserver with this ViewModel in viewModelScope,
 * and each deleteHistory call launches a separate ClearHistoryAction for one detail URL. Both
 * reach roomRepository and historyList through the ViewModel they are given, and viewModelScope
 * ends all of these coroutines when the ViewModel is cleared.
 */
package com.telriro.anime.presentation.screen.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.telriro.anime.domain.model.History;
import com.telriro.anime.domain.repository.RoomRepository;
import com.telriro.anime.util.LoadingResource;
import com.telriro.anime.util.Resource;

import dagger.hilt.android.lifecycle.HiltViewModel;

import history.ClearHistoryAction;
import history.HistoryObserver;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class HistoryViewModel extends ViewModel {
    public final RoomRepository roomRepository;

    public final MutableStateFlow<Resource<List<History>>> historyList = StateFlowKt.MutableStateFlow(new LoadingResource<>(null, null));

    @Inject
    public HistoryViewModel(RoomRepository roomRepository) {
        Intrinsics.checkNotNullParameter(roomRepository, "roomRepository");
        this.roomRepository = roomRepository;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HistoryObserver(this).run(continuation));
    }

    /**
     * A null detailUrl makes the Kotlin parameter check throw before anything is launched, and
     * calls are not serialised, so two quick deletes run as two independent coroutines.
     */
    public final void deleteHistory(String detailUrl) {
        Intrinsics.checkNotNullParameter(detailUrl, "detailUrl");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearHistoryAction(this, detailUrl).run(continuation));
    }
}
