package com.telriro.anime.presentation.screen.animedetail

/** Default content type for genre items: none. */
private val GenreNoContentType: (String) -> Any? = { null }
