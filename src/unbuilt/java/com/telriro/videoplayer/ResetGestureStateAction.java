/*
 * Zero-argument action that ends a gesture. When the shared $gestureConsumedState flag s is true
 * it first runs state action 2, and in every case it clears isScrubbing and isSpeedMenuShown.
 */
package com.telriro.videoplayer;

public final class ResetGestureStateAction extends x8.j_2 implements w8.a_2 {
    public final x8.q_2 $gestureConsumedState;
    public final PlayerHost $state;

    public ResetGestureStateAction(x8.q_2 gestureConsumedState, PlayerHost playerHost) {
        super(0);
        this.$gestureConsumedState = gestureConsumedState;
        this.$state = playerHost;
    }

    @Override
    public final Object n() {
        // The flag is only read here; this action never resets it.
        if (this.$gestureConsumedState.s) {
            VideoPlayerState videoPlayerState = (VideoPlayerState) this.$state;
            new VideoPlayerStateAction(2, videoPlayerState).n();
        }
        VideoPlayerState videoPlayerState2 = (VideoPlayerState) this.$state;
        videoPlayerState2.isScrubbing.setValue(Boolean.FALSE);
        videoPlayerState2.isSpeedMenuShown.setValue(Boolean.FALSE);
        return k8.n_2.a;
    }
}
