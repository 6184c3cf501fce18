package com.telriro.anime.presentation.screen.animedetail

/** Default content type for genre items: none. */
internal val GenreNoContentType: (String) -> Any? = { null }
