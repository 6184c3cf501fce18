package com.telriro.anime.presentation.screen.animedetail

import com.example.componentsui.anime.domain.model.Episode

/** No-op default for the episode bottom sheet's index-and-episode callback. */
internal val EpisodeBottomSheetNoop: (Int, Episode) -> Unit = { _, _ -> }
