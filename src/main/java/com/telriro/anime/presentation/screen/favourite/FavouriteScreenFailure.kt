package com.telriro.anime.presentation.screen.favourite

import androidx.compose.runtime.Composable
import com.telriro.anime.domain.model.Favourite
import com.telriro.anime.util.Resource

// Renders nothing.
@Composable
internal fun FavouriteScreenFailure(resource: Resource<List<Favourite>>) {
}
