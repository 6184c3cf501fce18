/*
 * Renders one tonal episode button for a lazy row, looking up the episode by index and passing it
 * to the click callback.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.example.componentsui.anime.domain.model.Episode

/**
 * Builds one episode button in the episode row, tinted with a half-transparent [color].
 */
@Suppress("unused", "UNUSED_PARAMETER")
@Composable
internal fun episodeItemContent(
    lazyItemScope: LazyItemScope,
    index: Int,
    items: List<Episode>,
    onEpisodeClick: (Episode) -> Unit,
    color: Color
) {
    // Throws if index is outside items, so the caller must pass an index taken from this same
    // list.
    val episode = items[index]
    // The click lambda is remembered against the callback and episode, so recomposition reuses it
    // until either changes.
    FilledTonalButton(
        onClick = remember(onEpisodeClick, episode) { { onEpisodeClick(episode) } },
        colors = ButtonDefaults.buttonColors(
            containerColor = color.copy(alpha = 0.5f)
        ),
        content = EpisodeLabel(episode)
    )
}
