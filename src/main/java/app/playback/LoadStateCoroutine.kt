package app.playback

import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel

internal suspend fun loadStateCoroutine(viewModel: VideoPlayViewModel, animeLink: String) {
    val state = viewModel._state
    val mode = viewModel.sourceMode

    // Replaces the whole state with the result for this link and mode.
    state.value = viewModel.repository.getVideoData(animeLink, mode)
}
