/*
 * Single-argument callback with two behaviours picked by lambdaId, which each constructor fixes: 0
 * for the lifecycle-owner constructor and 1 for the haptic-feedback one, with target holding that
 * second object. Behaviour 0 is a DisposableEffect body. It registers a lifecycle observer,
 * enables orientation listening when allowed, requests audio focus and returns an l0.i_2 built
 * from the host, owner and observer. Behaviour 1 takes an s0.c_2 value and raises the playback
 * speed.
 */
package com.telriro.videoplayer;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import d0.s0_2;

import x4.b2_2;
import x4.m1_2;

public final class PlayerEffectHandler extends x8.j_2 implements w8.c_2 {
    public final int lambdaId;
    public final Object target;
    public final PlayerHost $uiState;

    public PlayerEffectHandler(androidx.lifecycle.u_2 lifecycleOwner, PlayerHost playerHost) {
        super(1);
        this.lambdaId = 0;
        this.target = lifecycleOwner;
        this.$uiState = playerHost;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.lambdaId;
        Object obj2 = this.target;
        PlayerHost playerHost = this.$uiState;
        switch (i) {
            case 0:
                s0_2 effectScope = (s0_2) obj;
                v7.e_2.f0(effectScope, "$this$DisposableEffect");
                // A new observer is made on each effect run. The same instance is added through
                // the owner's f() and then passed to l0.i_2 together with the owner and host.
                VideoPlayerKt$VideoPlayer$3$observer$1 observer = new VideoPlayerKt$VideoPlayer$3$observer$1(playerHost);
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) obj2;
                lifecycleOwner.f().a(observer);
                // The orientation listener is enabled only when enableAutoOrientation is set.
                if (((VideoPlayerState) playerHost).enableAutoOrientation) {
                    ((VideoPlayerState) playerHost).orientationListener.enable();
                }
                AudioFocusRequest audioFocusRequest = ((VideoPlayerState) playerHost).audioFocusRequest;
                AudioManager audioManager = ((VideoPlayerState) playerHost).audioManager;
                audioManager.requestAudioFocus(audioFocusRequest);
                return new l0.i_2(playerHost, lifecycleOwner, observer, 1);
            default:
                long offset = ((s0.c_2) obj).a;
                // Nothing happens unless playing. Then it gives feedback, sets showSpeedUi and applies
                // twice the host player's speed to the controller's player, keeping t. If both are
                // the same player, repeated presses compound: 1.0, 2.0, 4.0.
                if (((Boolean) ((VideoPlayerState) playerHost).isPlaying.getValue()).booleanValue()) {
                    z0.a_2 hapticFeedback = (z0.a_2) obj2;
                    ((z0.b_2) hapticFeedback).a(0);
                    ((VideoPlayerState) playerHost).showSpeedUi.setValue(Boolean.TRUE);
                    b2_2 player = ((VideoPlayerState) playerHost).player;
                    // B() is called on each player before its d.z fields are read.
                    player.B();
                    float f = player.d.z.n.s * 2;
                    b2_2 controllerPlayer = ((VideoPlayerState) playerHost).playbackToggle.state.player;
                    controllerPlayer.B();
                    m1_2 parameters = controllerPlayer.d.z.n;
                    // Only the first m1_2 value changes; parameters.t is carried over from the
                    // controller player's current parameters.
                    controllerPlayer.y(new m1_2(f, parameters.t));
                }
                return k8.n_2.a;
        }
    }

    public PlayerEffectHandler(PlayerHost playerHost, z0.a_2 hapticFeedback) {
        super(1);
        this.lambdaId = 1;
        this.$uiState = playerHost;
        this.target = hapticFeedback;
    }
}
