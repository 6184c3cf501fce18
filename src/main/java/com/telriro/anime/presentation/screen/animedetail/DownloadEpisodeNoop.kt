package com.telriro.anime.presentation.screen.animedetail

import com.example.componentsui.anime.domain.model.Episode

/** No-op episode click used as a default in the download bottom sheet. */
internal val DownloadEpisodeNoop: (Episode) -> Unit = {}
