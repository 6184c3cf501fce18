/*
 * Flips fullscreen by writing the negation of state.isFullscreen's current value into
 * control.fullscreen.
 */
package com.telriro.videoplayer

internal class VideoPlayerControlToggleFullscreen(
    private val state: VideoPlayerState
) : () -> Unit {
    override fun invoke() {
        state.control.fullscreen = !state.isFullscreen.value
    }
}
