/*
 * Shows the saved favourites from FavouriteViewModel as a list and opens an anime's detail on tap.
 * The state passes through StateHandler with this package's loading and failure composables, and
 * the list is drawn only from the resource's data. Each tap hands over the favourite's detailUrl
 * together with the sourceMode stored on that favourite, so the detail loads from the source it
 * was saved with.
 */
package com.telriro.anime.presentation.screen.favourite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.telriro.anime.R
import com.telriro.anime.domain.model.Favourite
import com.telriro.anime.presentation.component.BackTopAppBar
import com.telriro.anime.presentation.component.CoverListItem
import com.telriro.anime.presentation.component.StateHandler
import com.telriro.anime.util.SourceMode

/**
 * 收藏列表，点击一项打开番剧详情
 */
@Composable
fun FavouriteScreen(
    onBackClick: () -> Unit,
    onNavigateToAnimeDetail: (String, SourceMode) -> Unit,
) {
    val viewModel = hiltViewModel<FavouriteViewModel>()
    val favouriteState by viewModel._state.collectAsState()

    // FavouriteScreenFailure draws nothing, so on failure neither the top bar nor the list
    // appears.
    StateHandler(favouriteState, { FavouriteScreenLoading(it) }, { FavouriteScreenFailure(it) }) { resource ->
        resource.data?.let { favourites ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BackTopAppBar(
                    title = stringResource(R.string.favourite),
                    onNavigationClick = onBackClick,
                )

                LazyColumn(verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.small_padding))) {
                    // Keyed by detailUrl, which must be unique across favourites; a duplicate key
                    // makes LazyColumn throw.
                    items(items = favourites, key = { it.detailUrl }) { favourite ->
                        FavouriteItem(
                            favourite = favourite,
                            onClick = { onNavigateToAnimeDetail(favourite.detailUrl, favourite.sourceMode) }
                        )
                    }
                }
            }
        }
    }
}

/** 一行收藏：封面与标题 */
@Composable
fun FavouriteItem(
    modifier: Modifier = Modifier,
    favourite: Favourite,
    onClick: () -> Unit
) {
    // clickable is chained after the caller's modifier, so any modifier passed in keeps its
    // effects and the whole row, cover included, takes the tap.
    CoverListItem(modifier = modifier.clickable(onClick = onClick), img = favourite.imgUrl) {
        Text(
            text = favourite.title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 2,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
