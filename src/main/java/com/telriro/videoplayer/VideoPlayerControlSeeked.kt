/*
 * Wraps state.onSeeked as a no-argument function object, forwarding each call.
 */
package com.telriro.videoplayer

internal class VideoPlayerControlSeeked(
    private val state: VideoPlayerState
) : () -> Unit {
    override fun invoke() {
        state.onSeeked()
    }
}
