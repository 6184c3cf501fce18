package com.telriro.anime.presentation.screen.history

import androidx.compose.runtime.Composable
import com.telriro.anime.domain.model.History
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.util.Resource

// Shown while the history is loading; the resource itself is not inspected.
@Composable
internal fun HistoryScreenLoading(resource: Resource<List<History>>) {
    // The history resource is ignored, so this draws the identical indicator whatever its state.
    LoadingIndicator()
}
