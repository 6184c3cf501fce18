package com.telriro.anime.presentation.screen.videoplay;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import common.LoadingResource;
import common.Resource;
import common.SourceMode;
import common.SuccessResource;

import d1.y_2;

import f9.j_2;

import k9.m1_2;

import model.Video;

import app.playback.LoadStateCoroutine;
import app.playback.ParseSourceCoroutine;

import repository.AnimeRepository;
import repository.RoomRepository;

import v7.f_2;

/**
 * Plays either a network episode or a local file. Which one is fixed by the episodeUrl argument at
 * construction.
 */
public final class VideoPlayViewModel extends ViewModel {
    public final AnimeRepository repository;
    public final RoomRepository roomRepository;
    public final m1_2 _state;
    public SourceMode sourceMode;
    public boolean isLocalVideo;

    public VideoPlayViewModel(SavedStateHandle savedStateHandle, AnimeRepository repository, RoomRepository roomRepository) {
        String episodeUrl = null;
        v7.e_2.f0(savedStateHandle, "savedStateHandle");
        v7.e_2.f0(repository, "repository");
        v7.e_2.f0(roomRepository, "roomRepository");
        this.repository = repository;
        this.roomRepository = roomRepository;
        this._state = k9.z0_2.c(new LoadingResource(null, null));
        // Without a "sourceMode" argument, sourceMode stays null.
        String mode = (String) savedStateHandle.get("sourceMode");
        if (mode != null) {
            this.sourceMode = SourceMode.valueOf(mode);
        }

        // With no "episodeUrl" argument nothing is started, and _state stays LoadingResource.
        String str = (String) savedStateHandle.get("episodeUrl");
        if (str != null) {
            episodeUrl = Uri.decode(str);
            v7.e_2.e0(episodeUrl, "url");
            if (!j_2.e1(episodeUrl, "fromLocalVideo")) { // 加载网络视频
                f_2.u0(y_2.J(this), null, 0, new LoadStateCoroutine(this , episodeUrl, null), 3);
            } else {
                // isLocalVideo is set only here, so this branch decides every later load() call.
                this.isLocalVideo = true; // 加载本地视频
                f_2.u0(y_2.J(this), null, 0, new ParseSourceCoroutine(this ,episodeUrl,  null), 3);
            }
        }
    }

    public final void load(String url, int position, String episodeName) {
        v7.e_2.f0(url, "url");
        v7.e_2.f0(episodeName, "episodeName");
        if (!this.isLocalVideo) {
            f_2.u0(y_2.J(this), null, 0, new
            LoadStateCoroutine( this , url,  null), 3);
        } else {
            // Local videos are not reloaded. The Video already in _state is copied with the new
            // url, episode name and position. The cast fails if the state data is not a Video.
            Object data = ((Resource) this._state.getValue()).data;
            v7.e_2.c0(data);
            Video video = (Video) data;
            this._state.l(new SuccessResource(Video.copy$default(video, url, episodeName, position, 17), null));
        }
    }
}
