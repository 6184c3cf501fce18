package com.telriro.anime.presentation.screen.animedetail

/** No-op click for genre chips. */
internal val GenreChipNoop: () -> Unit = {}
