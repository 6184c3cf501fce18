/*
 * Wraps state.showEpisodeUi as a no-argument function object, forwarding each call.
 */
package com.telriro.videoplayer

internal class VideoPlayerControlShowEpisode(
    private val state: VideoPlayerState
) : () -> Unit {
    override fun invoke() {
        state.showEpisodeUi()
    }
}
