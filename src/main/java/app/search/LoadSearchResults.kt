/*
 * Writes each PagingData for a query and source mode into searchData. Because cachedIn shares the
 * stream in viewModelScope, this collect keeps suspending until the caller is cancelled.
 */
package app.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.telriro.anime.util.SourceMode
import com.telriro.anime.presentation.screen.search.SearchViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun loadSearchResults(
    model: SearchViewModel,
    query: String,
    mode: SourceMode
) {
    // cachedIn shares the paged data within the view model scope so collecting again does not
    // reload it.
    model.repository.getSearchData(query, mode).distinctUntilChanged()
        .cachedIn(model.viewModelScope)
        .collect { model.searchData.value = it }
}
