/*
 * Holds each piece of player UI state as a separate observable value, seeded from the player at
 * construction and then kept current by the overridden callbacks H, X, Y, g and q. Controls change
 * it through the public fields: they zero idleMs, set flags such as isScrubbing, and call
 * startAutoHide or cancelAutoHide, which share the single controlsJob slot. The constructor also
 * prepares an AudioFocusRequest with an AudioFocusListener and creates an OrientationListener;
 * both are given this instance.
 */
package com.telriro.videoplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.Window;

import d0.d3_2;
import d0.o3;
import d0.p1_2;

import h9.i1_2;

import app.anim.e1_2;

import x4.b2_2;
import x4.q1_2;

// 播放器统一状态入口：集中管理 UI 状态、自动隐藏计时等控制面板数据，并协调音频焦点

public final class VideoPlayerState implements PlayerStateHolder, q1_2 {

    public final b2_2 player;
    public final AudioManager audioManager;
    public final Window window;
    public final Context context;
    public final h9.a0 scope;
    public final boolean enableAutoOrientation;
    /**
     * This class only stores timeoutMs, updateIntervalMs and enableAutoOrientation;
     * ProgressUpdateTask and OrientationListener can reach them through the instance they receive.
     */
    public final long timeoutMs;
    public final long updateIntervalMs;
    public final p1_2 videoSize;
    public final p1_2 resizeMode;
    public final p1_2 position;
    public final p1_2 duration;
    public final p1_2 isFullScreen;
    public final p1_2 isPlaying;
    public final p1_2 isBuffering;
    public final p1_2 isEnded;
    public final p1_2 hasError;
    public final p1_2 playbackState;
    public final p1_2 isScrubbing;
    public final p1_2 showSpeedUi;
    public final p1_2 isSpeedMenuShown;
    public final p1_2 isSettingsShown;
    public final p1_2 seekFraction;
    /**
     * The buffered fraction (0 to 1) that ProgressUpdateTask stores and the progress slider shows.
     */
    public final p1_2 bufferedProgress;
    public final p1_2 brightness;
    public final p1_2 speedText;
    public final p1_2 scaleText;
    public final p1_2 isAutoHiding;
    public final p1_2 isLocked;
    public final p1_2 isDraggingBrightness;
    public final p1_2 isDraggingVolume;
    /**
     * The volume or brightness level (0 to 1) that a vertical drag last set.
     */
    public final p1_2 gestureLevel;
    public final PlaybackToggle playbackToggle;
    public final AudioFocusRequest audioFocusRequest;
    public final OrientationListener orientationListener;
    public h9.q1_2 controlsJob;
    public long idleMs;

    public VideoPlayerState(b2_2 exoPlayer, AudioManager audioManager, Window window, Context context,
                            h9.a0 coroutineScope, boolean enableAutoOrientation, long timeoutMs, long updateIntervalMs) {

        v7.e_2.f0(coroutineScope, "coroutineScope");
        this.player = exoPlayer;
        this.audioManager = audioManager;
        this.window = window;
        this.context = context;
        this.scope = coroutineScope;
        this.enableAutoOrientation = enableAutoOrientation;
        this.timeoutMs = timeoutMs;
        this.updateIntervalMs = updateIntervalMs;
        this.videoSize = e1_2.a0(exoPlayer.A, o3.a);
        o3 policy = o3.a;
        this.resizeMode = e1_2.a0(new ResizeMode(0), policy);
        Long zero = 0L;
        this.position = e1_2.a0(zero, policy);
        this.duration = e1_2.a0(zero, policy);
        Boolean value = Boolean.TRUE;
        // isFullScreen and isBuffering start true. The remaining flags start false.
        this.isFullScreen = e1_2.a0(value, policy);
        exoPlayer.B();
        x4.b0_2 internalPlayer = exoPlayer.d;
        // 仅在就绪、允许播放且未被抑制时视为正在播放
        boolean playing = false;
        // isPlaying starts true only when all three checks pass, for example z.e of 3 with z.l
        // true and r() returning 0; a z.e of 2, a false z.l or a non-zero r() each leave it false
        // until Y sets it.
        if (internalPlayer.z.e == 3) {
            exoPlayer.B();
            if (internalPlayer.z.l && exoPlayer.r() == 0) {
                playing = true;
            }
        }
        this.isPlaying = e1_2.a0(playing, policy);
        // isBuffering starts true whatever the player's state, and only q(3) clears it.
        this.isBuffering = e1_2.a0(value, policy);
        Boolean value2 = false;
        this.isEnded = e1_2.a0(value2, policy);
        this.hasError = e1_2.a0(value2, policy);
        exoPlayer.B();
        // The same z.e that the isPlaying check read.
        this.playbackState = e1_2.a0(internalPlayer.z.e, policy);
        this.isScrubbing = e1_2.a0(value2, policy);
        this.showSpeedUi = e1_2.a0(value2, policy);
        this.isSpeedMenuShown = e1_2.a0(value2, policy);
        this.isSettingsShown = e1_2.a0(value2, policy);
        this.seekFraction = e1_2.a0(0.0F, policy);
        this.bufferedProgress = e1_2.a0(0.0F, policy);
        this.brightness = e1_2.a0(0.0F, policy);
        this.speedText = e1_2.a0("倍速", policy);
        this.scaleText = e1_2.a0("适应", policy);
        e1_2.b0(value2);
        this.isAutoHiding = e1_2.a0(value2, policy);
        this.isLocked = e1_2.a0(value2, policy);
        this.isDraggingBrightness = e1_2.a0(value2, policy);
        this.isDraggingVolume = e1_2.a0(value2, policy);
        this.gestureLevel = e1_2.a0(0.0F, policy);
        // PlaybackToggle, AudioFocusListener and OrientationListener get this only after every
        // state field above is assigned, so none of those fields is null when they receive it.
        PlaybackToggle toggle = new PlaybackToggle(this);
        this.playbackToggle = toggle;
        AudioFocusListener focusListener = new AudioFocusListener(this);
        // By Android's constants, 2 asks for transient focus gain, and usage 1 with content type 2
        // marks media playback of music content.
        AudioFocusRequest.Builder focusBuilder = new AudioFocusRequest.Builder(2);
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        attributesBuilder.setUsage(1);
        attributesBuilder.setContentType( 2);
        focusBuilder.setAudioAttributes(attributesBuilder.build());
        // Android's builder refuses delayed focus gain without a listener at build(), so the
        // listener has to be set before build(), as it is here.
        focusBuilder.setAcceptsDelayedFocusGain(true);
        focusBuilder.setOnAudioFocusChangeListener(focusListener);
        this.audioFocusRequest=focusBuilder.build();
        this.orientationListener=new OrientationListener(this, context);
    }

    @Override
    public final void H() {
        // Clears hasError and isEnded but leaves isBuffering and playbackState untouched.
        this.hasError.setValue(false);
        this.isEnded.setValue(false);
    }

    @Override
    public final void X(x4.q_2 playerError) {
        v7.e_2.f0(playerError, "error");
        this.hasError.setValue(Boolean.TRUE);
    }

    @Override
    public final void Y(boolean isPlaying) {
        this.isPlaying.setValue(isPlaying);
    }

    /**
     * Also nulls controlsJob, so a following startAutoHide has no old job to hand to a(null);
     * leaving isAutoHiding false lets the next drag in a non-zero slider mode call startAutoHide
     * again.
     */
    public final void cancelAutoHide() {
        this.idleMs=0;
        this.isAutoHiding.setValue(false);
        i1_2 job = this.controlsJob;
        if (job != null) {
            job.a(null);
        }
        this.controlsJob = null;
    }

    @Override
    public final void g(o6.u_2 videoSize) {
        v7.e_2.f0(videoSize, "videoSize");
        this.videoSize.setValue(videoSize);
    }

    @Override
    public final void q(int playbackState) {
        // duration is refreshed from player.d.s() only on state 3, and it is written before
        // playbackState changes.
        if (playbackState == 3) {
            b2_2 exoPlayer = this.player;
            exoPlayer.B();
            this.duration.setValue(exoPlayer.d.s());
        }
        this.playbackState.setValue(playbackState);
        d3_2 buffering = this.isBuffering;
        if (playbackState == 2) {
            buffering.setValue(Boolean.TRUE);
        } else if (playbackState == 3) {
            buffering.setValue(Boolean.FALSE);
        } else if (playbackState == 4) {// 结束
            this.isEnded.setValue(Boolean.TRUE);
        }
    }

    /**
     * isAutoHiding is set before the new job exists, and any earlier controlsJob is handed to
     * a(null) before the result of v7.f_2.u0 with a fresh ProgressUpdateTask replaces it, so the
     * field holds at most one job.
     */
    public final void startAutoHide() {
        this.isAutoHiding.setValue(Boolean.TRUE);
        i1_2 job = this.controlsJob;
        if (job != null) {
            job.a(null);
        }
        controlsJob = v7.f_2.u0(this.scope, null, 0, new ProgressUpdateTask(this, null), 3);
    }
}
