/*
 * Builds a search page whose top bar edits a query and a source mode and whose grid shows paged
 * results. Typing only writes viewModel._query; a search starts only from the keyboard's search
 * key or the search button, and both call viewModel.search with the current query and mode. The
 * mode lives in local state seeded once from viewModel._currentSourceMode and written back on
 * every change. Results come from viewModel.searchData as lazy paging items, and tapping a card
 * passes its detailUrl and the current mode to onDetailClick.
 */
package com.telriro.anime.presentation.screen.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.example.componentsui.anime.domain.model.Anime
import com.telriro.anime.R
import com.telriro.anime.presentation.component.ErrorRetry
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.presentation.component.PaginationStateHandler
import com.telriro.anime.presentation.component.SourceModeMenu
import com.telriro.anime.util.SourceMode

/**
 * 搜索：输入关键词并选择番剧源，分页的结果显示在网格中，点击打开详情
 */
@Composable
fun SearchScreen(
    onBackClick: () -> Unit,
    onDetailClick: (String, SourceMode) -> Unit,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    // Observed as state, so each write that onQueryChange makes to viewModel._query recomposes the
    // text field with the new text.
    val query by viewModel._query.collectAsState()
    // remember runs the initializer only on first composition; after that, onModeChange keeps
    // viewModel._currentSourceMode in step, but a change made to that field elsewhere would not
    // show here until the screen is composed anew.
    var mode by remember { mutableStateOf(viewModel._currentSourceMode) }
    // Reading results[index] inside the grid tells Paging which items are in use, so further pages
    // load as the user scrolls toward the end.
    val results = viewModel.searchData.collectAsLazyPagingItems()
    val largePadding = dimensionResource(R.dimen.large_padding)
    // In the grid below, Adaptive fits as many columns as keep each at least media_card_width wide
    // and spreads the spare width; ignoring spacing, 400 dp across with a 120 dp minimum gives
    // three columns of about 133 dp.
    Scaffold(
        topBar = {
            SearchTopAppBar(
                query = query,
                onQueryChange = { viewModel._query.value = it },
                onSearch = { viewModel.search(query, mode) },
                mode = mode,
                onModeChange = {
                    mode = it
                    viewModel._currentSourceMode = it
                },
                onBackClick = onBackClick,
            )
        },
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Adaptive(dimensionResource(R.dimen.media_card_width)),
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(largePadding),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_padding)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_padding)),
        ) {
            // With placeholders enabled, results[index] is null for an item not loaded yet, and
            // such cells stay empty instead of drawing a card.
            items(results.itemCount) { index ->
                results[index]?.let { anime -> SearchItem(anime) { onDetailClick(anime.detailUrl, mode) } }
            }
            // 加载下一页或失败时显示在末尾，占满一行
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The error view's retry calls results::retry, which asks Paging to retry the
                // failed loads rather than starting the search over.
                PaginationStateHandler(
                    paginationState = results,
                    loadingComponent = { LoadingIndicator(Modifier.padding(largePadding)) },
                    errorComponent = { ErrorRetry(it.message, results::retry, Modifier.fillMaxWidth()) },
                )
            }
        }
    }
}

/**
 * Stateless: query and mode come in as parameters and every edit leaves through a callback, so
 * SearchScreen owns both.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchTopAppBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    mode: SourceMode,
    onModeChange: (SourceMode) -> Unit,
    onBackClick: () -> Unit,
) {
    // The single-line field with ImeAction.Search shows a search key on the keyboard, and
    // KeyboardActions routes it to onSearch, the same call the search icon makes.
    TopAppBar(
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
            }
        },
        title = {
            TextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.search_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            )
        },
        actions = {
            IconButton(onClick = onSearch) {
                Icon(Icons.Default.Search, stringResource(R.string.search))
            }
            SourceModeMenu(mode, onModeChange)
        },
    )
}

/** 番剧卡片：封面与至多两行的标题 */
@Composable
private fun SearchItem(anime: Anime, onClick: () -> Unit) {
    Card(onClick = onClick) {
        // aspectRatio 0.7 sets height to width / 0.7, so a 140 dp wide card gets a 200 dp cover;
        // Crop scales the image to fill that box and trims what overflows.
        AsyncImage(
            model = anime.img,
            contentDescription = anime.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.7f)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.media_card_corner_radius))),
        )
        Text(
            anime.title,
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = dimensionResource(R.dimen.media_card_text_padding_horizontal),
                vertical = dimensionResource(R.dimen.media_card_text_padding_vertical),
            ),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
