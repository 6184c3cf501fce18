package com.telriro.videoplayer

internal class VideoPlayerControlSeeking(
    private val state: VideoPlayerState
) : (Float) -> Unit {
    /**
     * p goes to onSeeking unchanged; no clamping or range check here.
     */
    override fun invoke(p: Float) {
        state.onSeeking(p)
    }
}
