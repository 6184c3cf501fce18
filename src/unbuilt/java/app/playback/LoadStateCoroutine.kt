package app.playback

import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel

internal suspend fun loadStateCoroutine(viewModel: VideoPlayViewModel, animeLink: String) {
    val state = viewModel.videoState
    val mode = viewModel.mode

    // Replaces the whole state with the result for this link and mode.
    state.value = viewModel.repository.getVideoData(animeLink, mode)
}
