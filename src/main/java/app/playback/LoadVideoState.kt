/*
 * Fetches an episode link's video data using the source mode the view model holds at call time.
 */
package app.playback

import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel

internal suspend fun loadVideoState(viewModel: VideoPlayViewModel, episodeUrl: String) {
    // Replaces the whole state with the result for this link and mode.
    viewModel._state.value = viewModel.repository.getVideoData(episodeUrl, viewModel.sourceMode)
}
