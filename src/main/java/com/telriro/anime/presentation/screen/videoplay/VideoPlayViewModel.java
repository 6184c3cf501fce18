/*
 * Loads one episode's Video into _state, choosing at construction between a network load and a
 * local one from the SavedStateHandle entries. The constructor reads sourceMode and episodeUrl,
 * decodes the URL, and launches loadVideoState or loadLocalVideo with this ViewModel. load() later
 * switches episodes along the same two paths, picked by isLocalVideo, which only the constructor
 * sets.
 */
package com.telriro.anime.presentation.screen.videoplay;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.telriro.anime.util.LoadingResource;
import com.telriro.anime.util.Resource;
import com.telriro.anime.util.SourceMode;
import com.telriro.anime.util.SuccessResource;

import com.telriro.anime.domain.model.Video;

import app.playback.LoadLocalVideoKt;
import app.playback.LoadVideoStateKt;

import com.telriro.anime.domain.repository.AnimeRepository;
import com.telriro.anime.domain.repository.RoomRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class VideoPlayViewModel extends ViewModel {
    public final AnimeRepository repository;
    public final RoomRepository roomRepository;
    public final MutableStateFlow<Resource<Video>> _state;
    /**
     * Stays null when there is no "sourceMode" entry; otherwise it holds SourceMode.valueOf of
     * that string.
     */
    public SourceMode sourceMode;
    public boolean isLocalVideo;

    @Inject
    public VideoPlayViewModel(SavedStateHandle savedStateHandle, AnimeRepository repository, RoomRepository roomRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(roomRepository, "roomRepository");
        this.repository = repository;
        this.roomRepository = roomRepository;
        this._state = StateFlowKt.MutableStateFlow(new LoadingResource<>(null, null));
        String mode = savedStateHandle.get("sourceMode");
        if (mode != null) {
            this.sourceMode = SourceMode.valueOf(mode);
        }

        // With no "episodeUrl" entry neither loader runs, so _state stays LoadingResource and
        // isLocalVideo stays false.
        String encodedUrl = savedStateHandle.get("episodeUrl");
        if (encodedUrl != null) {
            // Uri.decode turns percent-escapes back into characters, so an entry such as
            // fromLocalVideo%2Fa.mp4 becomes fromLocalVideo/a.mp4 before the prefix test.
            String episodeUrl = Uri.decode(encodedUrl);
            Intrinsics.checkNotNullExpressionValue(episodeUrl, "url");
            // Only the prefix is tested; the full decoded string, prefix included, goes to
            // whichever loader runs.
            if (!episodeUrl.startsWith("fromLocalVideo")) { // 加载网络视频
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadVideoStateKt.loadVideoState(this, episodeUrl, continuation));
            } else {
                this.isLocalVideo = true; // 加载本地视频
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadLocalVideoKt.loadLocalVideo(this, episodeUrl, continuation));
            }
        }
    }

    /**
     * A null url or episodeName throws first; position and episodeName are read only on the local
     * path, where the existing Video is copied instead of loaded.
     */
    public final void load(String url, int position, String episodeName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(episodeName, "episodeName");
        if (!this.isLocalVideo) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadVideoStateKt.loadVideoState(this, url, continuation));
        } else {
            // Local videos are not reloaded. The Video already in _state is copied with the new
            // url, episode name and position.
            Video video = this._state.getValue().data;
            // If _state has no data yet, as while the first local load is still running, this
            // check throws instead of copying.
            Intrinsics.checkNotNull(video);
            this._state.setValue(new SuccessResource<>(video.copy(video.getTitle(), url, episodeName, position, video.getEpisodes()), null));
        }
    }
}
