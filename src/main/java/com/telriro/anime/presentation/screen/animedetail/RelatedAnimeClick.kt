/*
 * Builds related-anime click handlers in two ways. The class forwards a tapped url together with
 * the view model's current source mode. The function binds one anime's detail url into a
 * zero-argument action.
 */
package com.telriro.anime.presentation.screen.animedetail

import com.example.componentsui.anime.domain.model.Anime
import com.telriro.anime.util.SourceMode

internal class RelatedAnimeClick(
    private val onRelatedAnimeClick: (String, SourceMode) -> Unit,
    private val viewModel: AnimeDetailViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onRelatedAnimeClick(it, viewModel.mode)
    }
}

/** Click action that opens the detail page of a related anime. */
internal fun RelatedAnimeClick(
  anime: Anime,
  onRelatedAnimeClick: (String) -> Unit
): () -> Unit = { onRelatedAnimeClick(anime.detailUrl) }
