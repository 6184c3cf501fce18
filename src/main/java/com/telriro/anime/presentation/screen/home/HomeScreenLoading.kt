package com.telriro.anime.presentation.screen.home

import androidx.compose.runtime.Composable
import com.example.componentsui.anime.domain.model.Home
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.util.Resource

// Shown while the home data is loading; the resource itself is not inspected.
@Composable
internal fun HomeScreenLoading(resource: Resource<List<Home>>) {
    // Takes no arguments from the resource, so every state draws the same indicator; the caller
    // decides when.
    LoadingIndicator()
}
