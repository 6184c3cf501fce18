package com.telriro.anime.presentation.screen.history

import androidx.compose.runtime.Composable
import com.telriro.anime.domain.model.History
import com.telriro.anime.util.Resource

// Renders nothing.
@Composable
internal fun HistoryScreenFailure(resource: Resource<List<History>>) {
}
