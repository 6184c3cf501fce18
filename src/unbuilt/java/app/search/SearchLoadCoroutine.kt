package app.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.common.SourceMode
import com.telriro.anime.presentation.screen.search.SearchViewModel
import v7.f_2

internal suspend fun searchLoadCoroutine(
    model: SearchViewModel,
    query: String,
    filter: SourceMode
) {
    val progressFlow = model.repository.getSearchData(query, filter)

    // cachedIn shares the paged data within the view model scope so collecting again does not
    // reload it.
    f_2.W(progressFlow)
        .cachedIn(model.viewModelScope)
        .collect { model.searchData.value = it }
}
