package com.telriro.videoplayer;

import x4.b2_2;

public final class PlaybackToggle {// 播放/暂停控制组件

    public final VideoPlayerState state;

    public PlaybackToggle(VideoPlayerState state) {
        this.state = state;
    }

    /**
     * Like every control action shown, pausing zeroes idleMs first.
     */
    public final void pausePlayback() {
        state.idleMs = 0;
        b2_2 player = state.player;
        player.x(false); // 暂停播放
    }
}
