/*
 * Returns a slot lambda that draws the genre uppercased, with the theme label style, onBackground
 * color and vertical padding from a resource.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.telriro.anime.R

/**
 * Builds the uppercase genre label for a genre chip.
 */
@Composable
internal fun GenreChipLabel(genre: String): @Composable () -> Unit {
  // Uppercasing uses root-locale rules, so "action" becomes "ACTION" whatever the device locale.
  return {
    Text(
      text = genre.uppercase(),
      modifier = Modifier.padding(vertical = dimensionResource(R.dimen.small_padding)),
      color = MaterialTheme.colorScheme.onBackground,
      style = MaterialTheme.typography.labelMedium
    )
  }
}
