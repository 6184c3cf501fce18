/*
 * Handles a slider value f, received through j as a Number, in one of two modes. Mode 0 stores f
 * in seekFraction and passes it on to the player at once. Any other mode marks isScrubbing, keeps
 * the auto-hide job running and only stores f, leaving ActionLambda's default kind to pass the
 * stored fraction to the player later. Both modes zero idleMs and clear isEnded.
 */
package com.telriro.videoplayer;

import d0.d3_2;

import x4.b2_2;

public final class SliderChangeLambda extends x8.j_2 implements w8.c_2 {

    public final VideoPlayerState state;
    public final int mode;

    public SliderChangeLambda(VideoPlayerState state, int mode) {
        super(1);
        this.mode = mode;
        this.state = state;
    }

    public final void onSliderChange(float f) {
        switch (mode) {
            case 0: {
                state.idleMs = 0;
                b2_2 player = state.player;
                // f 为拖拽进度条的比例
                Float value = f;
                state.isEnded.setValue(Boolean.FALSE);
                d3_2 fraction = state.seekFraction;
                fraction.setValue(value);
                player.B();
                // F * 总时长 = seekto 跳转点的 时间戳 tms
                player.u((long) (((Number) fraction.getValue()).floatValue() * (float) player.d.s()), player.k());
            }
            break;
            default: {
                state.idleMs = 0;
                state.isScrubbing.setValue(Boolean.TRUE);
                state.isEnded.setValue(Boolean.FALSE);
                // startAutoHide is skipped while isAutoHiding is already true, so repeated drag
                // updates keep the existing controlsJob instead of replacing it.
                if (!(Boolean) state.isAutoHiding.getValue()) {
                    state.startAutoHide();
                }

                state.seekFraction.setValue(f);
            }
        }
    }

    @Override
    public final Object j(Object obj) {
        switch (mode) {
            case 0:
                onSliderChange(((Number) obj).floatValue());
                return k8.n_2.a;
            default:
                onSliderChange(((Number) obj).floatValue());
                return k8.n_2.a;
        }
    }
}
