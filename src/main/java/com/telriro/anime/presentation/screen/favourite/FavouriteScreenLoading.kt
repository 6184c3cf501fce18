package com.telriro.anime.presentation.screen.favourite

import androidx.compose.runtime.Composable
import com.telriro.anime.domain.model.Favourite
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.util.Resource

// Shown while the favourites are loading; the resource itself is not inspected.
@Composable
internal fun FavouriteScreenLoading(resource: Resource<List<Favourite>>) {
    // Takes no arguments from the resource, so every state draws the same indicator; the caller
    // decides when.
    LoadingIndicator()
}
