/*
 * Handles an episode tap. It records a history entry with the anime's title, image, detail url,
 * the current source mode and only the tapped episode. It then navigates to playback with that
 * episode's url and the same mode.
 */
package com.telriro.anime.presentation.screen.animedetail

import com.example.componentsui.anime.domain.model.AnimeDetail
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.domain.model.History
import com.telriro.anime.util.SourceMode

internal class EpisodeHistoryClick(
    private val animeDetail: AnimeDetail,
    private val viewModel: AnimeDetailViewModel,
    private val onNavigateToVideoPlay: (String, SourceMode) -> Unit,
) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        viewModel.addHistory(
            History(
                title = animeDetail.title,
                imgUrl = animeDetail.img,
                detailUrl = viewModel.detailUrl,
                episodes = listOf(episode),
                sourceMode = viewModel.mode,
            )
        )
        // The history entry is submitted before navigation is requested.
        onNavigateToVideoPlay(episode.url, viewModel.mode)
    }
}
