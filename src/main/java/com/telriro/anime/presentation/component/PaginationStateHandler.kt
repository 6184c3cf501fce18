/*
 * Chooses what to show for a paging list's load state. While refresh, append or prepend is
 * loading, the loading component is shown. Otherwise the error component gets the first failed
 * load, checked in refresh, append, prepend order. If nothing is loading and no error applies, or
 * errorComponent is null, nothing is drawn.
 */
package com.telriro.anime.presentation.component

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

@Composable
fun <T : Any> PaginationStateHandler(
    paginationState: LazyPagingItems<T>,
    loadingComponent: @Composable () -> Unit,
    errorComponent: (@Composable (Throwable) -> Unit)? = null,
) {
    // Loading takes priority, so an error in one direction stays hidden while another direction is
    // still loading.
    when {
        (paginationState
            .loadState
            .refresh is LoadState.Loading) or
                (paginationState.loadState.append is LoadState.Loading) or
                (paginationState.loadState.prepend is LoadState.Loading) -> {
            loadingComponent()
        }

        paginationState.loadState.refresh is LoadState.Error && errorComponent != null -> {
            val refresh = paginationState.loadState.refresh as LoadState.Error
            errorComponent(refresh.error)
        }

        paginationState.loadState.append is LoadState.Error && errorComponent != null -> {
            val append = paginationState.loadState.append as LoadState.Error
            errorComponent(append.error)
        }

        paginationState.loadState.prepend is LoadState.Error && errorComponent != null -> {
            val prepend = paginationState.loadState.prepend as LoadState.Error
            errorComponent(prepend.error)
        }
    }
}
