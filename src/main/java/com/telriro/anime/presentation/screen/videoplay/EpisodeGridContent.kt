/*
 * Supplies grid content as a callable object: invoking it with a LazyGridScope adds one outlined
 * button per episode, labelled with the episode's name on a single line. Clicking a button passes
 * that episode and its list position to the caller. The label at selectedEpisodeIndex uses the
 * theme's primary colour and every other label is light grey, so an out-of-range index highlights
 * none.
 */
package com.telriro.anime.presentation.screen.videoplay

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.componentsui.anime.domain.model.Episode

internal class EpisodeGridContent(
    private val episodes: List<Episode>,
    private val onEpisodeClick: (Int, Episode) -> Unit,
    private val selectedEpisodeIndex: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.itemsIndexed(episodes) { index, episode ->
            val onclick = remember(onEpisodeClick, index, episode) {
                { onEpisodeClick(index, episode) }
            }
            OutlinedButton(
                onClick = onclick,
                contentPadding = PaddingValues(8.dp)
            ) {
                Text(
                    text = episode.name,
                    color = if (index == selectedEpisodeIndex) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        Color.LightGray
                    },
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
