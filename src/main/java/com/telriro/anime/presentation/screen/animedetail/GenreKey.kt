package com.telriro.anime.presentation.screen.animedetail

/** Maps an item index to the key of the genre at that index. */
private fun genreKey(
  key: (String) -> Any,
  items: List<String>,
  index: Int,
): Any = key(items[index])
