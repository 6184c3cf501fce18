/*
 * Exposes the download list for DownloadScreen and runs deletions. Both run as coroutines in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. The list flow starts as a
 * LoadingResource with null data and message. ObserveDownloadListJob and ClearDownloadFilesJob are
 * each handed this ViewModel, whose downloadRepository and downloadList are public.
 */
package com.telriro.anime.presentation.screen.download;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.download.ClearDownloadFilesJob;
import app.download.ObserveDownloadListJob;

import com.telriro.anime.domain.model.Download;
import com.telriro.anime.domain.repository.RoomRepository;
import com.telriro.anime.util.LoadingResource;
import com.telriro.anime.util.Resource;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the downloads screen state. It starts as LoadingResource, and ObserveDownloadListJob is
 * started from the constructor, so no separate load call exists.
 */
@HiltViewModel
public final class DownloadViewModel extends ViewModel {
    public final RoomRepository downloadRepository;

    public final MutableStateFlow<Resource<List<Download>>> downloadList = StateFlowKt.MutableStateFlow(new LoadingResource<>(null, null));

    @Inject
    public DownloadViewModel(RoomRepository roomRepository) {
        Intrinsics.checkNotNullParameter(roomRepository, "roomRepository");
        // Assigned before the launch below, so the job sees the repository even if its coroutine
        // begins running immediately.
        this.downloadRepository = roomRepository;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ObserveDownloadListJob(this).run(continuation));
    }

    /** Removes the folder download/folderName with its files, then the download's rows. */
    public final void deleteDownload(Context context, String folderName, String detailUrl) {
        // A null detailUrl throws here, before any job is launched.
        Intrinsics.checkNotNullParameter(detailUrl, "detailUrl");
        // Each call launches its own independent job, so deleting several downloads in a row
        // starts one clearing per download.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearDownloadFilesJob(context, folderName, this, detailUrl).run(continuation));
    }
}
