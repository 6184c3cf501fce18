package com.telriro.anime.presentation.screen.animedetail

/** Maps an item index to the content type of the genre at that index. */
internal fun genreContentType(
  contentType: (String) -> Any?,
  items: List<String>,
  index: Int,
): Any? = contentType(items[index])
