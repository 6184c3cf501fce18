package com.telriro.anime.presentation.screen.animedetail

import com.telriro.anime.util.SourceMode

/**
 * Forwards the clicked string together with the view model's current mode.
 */
private class RelatedAnimeClick(
    private val onRelatedAnimeClick: (String, SourceMode) -> Unit,
    private val viewModel: AnimeDetailViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onRelatedAnimeClick(it, viewModel.mode)
    }
}
