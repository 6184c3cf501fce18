package com.telriro.anime.presentation.screen.animedetail

import com.example.componentsui.anime.domain.model.Episode

/** Uses the episode URL as the item key. */
internal fun episodeKey(index: Int, episode: Episode): Any = episode.url
