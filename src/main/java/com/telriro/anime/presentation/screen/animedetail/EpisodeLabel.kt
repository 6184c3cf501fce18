/*
 * Returns a row-scoped composable lambda that shows an episode's name as medium body text with
 * small vertical padding. Callers can pass it directly as the content of a row.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.R

internal fun EpisodeLabel(
    episode: Episode,
): @Composable RowScope.() -> Unit = {
        Text(
            text = episode.name,
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.small_padding)
            ),
            color = if (episode.isPlayed) {
                // Played episodes use the primary color so they stand apart from unplayed ones,
                // which use onBackground.
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onBackground
            },
            style = MaterialTheme.typography.bodyMedium,
        )
}
