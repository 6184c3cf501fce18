/*
 * Wraps state.showSpeedUi as a no-argument function object, forwarding each call.
 */
package com.telriro.videoplayer

internal class VideoPlayerControlShowSpeed(
    private val state: VideoPlayerState
) : () -> Unit {
    override fun invoke() {
        state.showSpeedUi()
    }
}
