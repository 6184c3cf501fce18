/*
 * Binds one episode to an episode-click callback, giving a zero-argument action that passes that
 * episode in when called.
 */
package com.telriro.anime.presentation.screen.animedetail

import com.example.componentsui.anime.domain.model.Episode

private class EpisodeClickAction(
    private val onEpisodeClick: (Episode) -> Unit,
    private val episode: Episode,
) : () -> Unit {
    override fun invoke() {
        onEpisodeClick(episode)
    }
}
