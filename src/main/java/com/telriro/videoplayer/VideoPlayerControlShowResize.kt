/*
 * Wraps state.showResizeUi as a no-argument function object, forwarding each call.
 */
package com.telriro.videoplayer

internal class VideoPlayerControlShowResize(
    private val state: VideoPlayerState
) : () -> Unit {
    override fun invoke() {
        state.showResizeUi()
    }
}
