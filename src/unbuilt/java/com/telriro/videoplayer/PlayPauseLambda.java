/*
 * Runs a play-or-pause click from a snapshot of isPlaying taken at construction: true calls
 * controls.pausePlayback(), and false zeroes idleMs and calls player.x(true) directly, so one
 * instance always takes the same branch.
 */
package com.telriro.videoplayer;

// 播放/暂停切换操作：正在播放时暂停，否则开始播放。

public final class PlayPauseLambda extends x8.j_2 implements w8.a_2 {// 播放/暂停点击触发器

    public final boolean isPlaying;

    public final PlaybackToggle controls;

    public PlayPauseLambda(boolean isPlaying, PlaybackToggle controls) {
        super(0);
        this.isPlaying = isPlaying;
        this.controls = controls;
    }

    @Override
    public final Object n() {
        switch (isPlaying ? 1 : 0)
        {
            case 1: controls.pausePlayback(); // 主动暂停
                break;
            default:
                controls.state.idleMs = 0; // 明确播放
                controls.state.player.x(true);
                break;
        }
        return k8.n_2.a;
    }
}
