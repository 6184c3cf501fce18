/*
 * Renders the genre at an index as a circular suggestion chip, with GenreChipLabel for the text
 * and GenreChipNoop for the click.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Builds the genre chip at [index] in the genre row.
 */
@Composable
internal fun LazyItemScope.GenreChip(
  items: List<String>,
  index: Int,
  color: Color
) {
  // The container is the given color at alpha 0.25, and the border stays enabled but transparent,
  // so no outline shows; items[index] throws for an out-of-range index.
  SuggestionChip(
    onClick = GenreChipNoop,
    label = GenreChipLabel(items[index]),
    shape = CircleShape,
    colors = SuggestionChipDefaults.suggestionChipColors(
      containerColor = color.copy(alpha = 0.25f)
    ),
    border = SuggestionChipDefaults.suggestionChipBorder(
      enabled = true,
      borderColor = Color.Transparent
    )
  )
}
