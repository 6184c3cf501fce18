/*
 * Wraps one of three no-argument actions selected by kind and run through n(), which returns
 * k8.n_2.a in every branch. Kinds 0 and 1 forward to another w8.a_2 stored as target, and any
 * other kind treats target as a VideoPlayerState, clears isScrubbing and hands the stored
 * seekFraction to the player.
 */
package com.telriro.videoplayer;

import x4.b2_2;

public final class ActionLambda extends x8.j_2 implements w8.a_2 {
    public final  int kind;
    public final  Object target;

    public ActionLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    public final void runAction() {
        switch (kind) {
            case 0:
                w8.a_2 action = (w8.a_2) target;
                // Kind 0 skips the call when target is null; kind 1 calls it directly.
                if (action != null) {
                    action.n();
                }
                return;
            case 1:
                ((w8.a_2) target).n();
                return;
            default:
                VideoPlayerState state = (VideoPlayerState) target;
                state.isScrubbing.setValue(Boolean.FALSE);
                b2_2 player = state.player;
                player.B();
                // Uses the fraction stored while dragging: 0.5 times a player.d.s() of 90000 gives
                // (long) 45000.0f = 45000. The float cast keeps whole numbers exact only up to
                // 16777216.
                player.u((long) (((Number) state.seekFraction.getValue()).floatValue() * (float) player.d.s()), player.k());
                return;
        }
    }

    @Override // w8.a_2
    public final Object n() {
        switch (kind) {
            case 0:
                runAction();
                return k8.n_2.a;
            case 1:
                runAction();
                return k8.n_2.a;
            default:
                runAction();
                return k8.n_2.a;
        }
    }
}
