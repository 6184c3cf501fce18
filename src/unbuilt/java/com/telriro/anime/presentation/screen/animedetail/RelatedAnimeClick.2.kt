package com.telriro.anime.presentation.screen.animedetail

import com.example.componentsui.anime.domain.model.Anime

/** Click action that opens the detail page of a related anime. */
internal fun RelatedAnimeClick(
  anime: Anime,
  onRelatedAnimeClick: (String) -> Unit
): () -> Unit = { onRelatedAnimeClick(anime.detailUrl) }
