package app.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.telriro.anime.util.SourceMode
import com.telriro.anime.presentation.screen.search.SearchViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun searchLoadCoroutine(
    model: SearchViewModel,
    query: String,
    filter: SourceMode
) {
    val progressFlow = model.repository.getSearchData(query, filter)

    // cachedIn shares the paged data within the view model scope so collecting again does not
    // reload it.
    progressFlow.distinctUntilChanged()
        .cachedIn(model.viewModelScope)
        .collect { model.searchData.value = it }
}
