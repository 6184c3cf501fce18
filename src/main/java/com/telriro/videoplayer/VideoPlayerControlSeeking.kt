package com.telriro.videoplayer

internal class VideoPlayerControlSeeking(
    private val state: VideoPlayerState
) : (Float) -> Unit {
    /**
     * progress goes to onSeeking unchanged; no clamping or range check here.
     */
    override fun invoke(progress: Float) {
        state.onSeeking(progress)
    }
}
