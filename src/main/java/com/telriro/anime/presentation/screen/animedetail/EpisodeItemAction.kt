/*
 * Returns a remembered episode click handler that sends the click to the download callback or the
 * open callback, depending on the download flag.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.example.componentsui.anime.domain.model.Episode

/** Click action for an episode: downloads it in download mode, otherwise opens it. */
@Composable
internal fun rememberEpisodeItemAction(
  index: Int,
  episode: Episode,
  isDownloadEnabled: Boolean,
  onEpisodeClick: (Episode) -> Unit,
  onDownloadClick: (Int, Episode) -> Unit
): () -> Unit {
  // Every input is a key, so the lambda is rebuilt only when one of them changes.
  return remember(isDownloadEnabled, index, episode, onEpisodeClick, onDownloadClick) {
    {
      if (isDownloadEnabled) {
        onDownloadClick(index, episode)
      } else {
        onEpisodeClick(episode)
      }
    }
  }
}
