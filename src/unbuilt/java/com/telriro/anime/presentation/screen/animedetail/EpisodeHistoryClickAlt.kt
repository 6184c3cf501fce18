package com.telriro.anime.presentation.screen.animedetail

import com.example.componentsui.anime.domain.model.AnimeDetail
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.domain.model.History
import com.telriro.anime.util.SourceMode

private class EpisodeHistoryClickAlt(
    private val animeDetail: AnimeDetail,
    private val viewModel: AnimeDetailViewModel,
    private val onNavigateToVideoPlay: (String, SourceMode) -> Unit,
) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        // Same steps as EpisodeHistoryClick: a one-episode history entry is written first, then
        // playback opens.
        viewModel.addHistory(
            History(
                name = animeDetail.title,
                img = animeDetail.img,
                animeUrl = viewModel.detailUrl,
                episodes = listOf(episode),
                mode = viewModel.mode,
            )
        )
        onNavigateToVideoPlay(episode.url, viewModel.mode)
    }
}
