/*
 * Builds the home page from HomeViewModel's state: a top bar of navigation actions and a source
 * picker, then a banner image with category rows of cards that scroll over it. A source change
 * goes out through onSourceChange and comes back as a new sourceMode argument. The effect keyed on
 * that argument refreshes the view model only when the shared SourceHolder flag says a change
 * happened. Card taps pass the item's detailUrl with the current sourceMode to onDetailClick, and
 * failures show ErrorRetry wired to the same refresh.
 */
package com.telriro.anime.presentation.screen.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil.compose.AsyncImage
import com.example.componentsui.anime.domain.model.Home
import com.telriro.anime.R
import com.telriro.anime.domain.model.HomeItem
import com.telriro.anime.presentation.component.ErrorRetry
import com.telriro.anime.presentation.component.SourceModeMenu
import com.telriro.anime.presentation.component.StateHandler
import com.telriro.anime.util.SourceHolder
import com.telriro.anime.util.SourceMode

/**
 * 首页：标题栏（搜索、收藏、播放历史、下载、切换番剧源）与各分类的番剧卡片，点击卡片打开详情
 */
@Composable
fun HomeScreen(
    sourceMode: SourceMode,
    onSourceChange: (SourceMode) -> Unit,
    onDetailClick: (String, SourceMode) -> Unit,
    onSearchClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onDownloadClick: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // 用户切换源后重新加载首页
    LaunchedEffect(sourceMode) {
        // Reading and clearing the flag makes each change refresh once; recomposing, or returning
        // to the screen with the same sourceMode, does not reload.
        if (SourceHolder.isSourceChange) {
            // Cleared before refresh, so a later run of this effect finds it false even if refresh
            // is still loading.
            SourceHolder.setSourceChange(false)
            viewModel.refresh()
        }
    }
    val homeState by viewModel.homeState.collectAsState()
    Scaffold(
        topBar = {
            HomeTopAppBar(
                sourceMode, onSourceChange, onSearchClick, onFavouriteClick, onHistoryClick, onDownloadClick,
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // The retry button calls refresh directly. On success a null data list becomes empty,
            // so HomeContent draws only the background with no sections.
            StateHandler(
                resource = homeState,
                onLoading = { HomeScreenLoading(it) },
                onFailure = { ErrorRetry(it.message, viewModel::refresh) },
                onSuccess = { resource ->
                    HomeContent(resource.data.orEmpty()) { onDetailClick(it, sourceMode) }
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeTopAppBar(
    sourceMode: SourceMode,
    onSourceChange: (SourceMode) -> Unit,
    onSearchClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onDownloadClick: () -> Unit,
) {
    // The source menu calls onSourceChange only when a different mode is picked, so choosing the
    // current source again does nothing.
    TopAppBar(
        title = { Text(stringResource(R.string.app_name)) },
        actions = {
            IconButton(onClick = onSearchClick) {
                Icon(Icons.Default.Search, stringResource(R.string.search))
            }
            IconButton(onClick = onFavouriteClick) {
                Icon(Icons.Default.Favorite, stringResource(R.string.favourite))
            }
            IconButton(onClick = onHistoryClick) {
                Icon(Icons.Default.History, stringResource(R.string.play_history))
            }
            IconButton(onClick = onDownloadClick) {
                Icon(Icons.Default.Download, stringResource(R.string.download))
            }
            SourceModeMenu(sourceMode) { if (it != sourceMode) onSourceChange(it) }
        },
    )
}

/** 顶部横幅（第一部番剧的封面）之下是各分类 */
@Composable
private fun HomeContent(homes: List<Home>, onClick: (String) -> Unit) {
    val largePadding = dimensionResource(R.dimen.large_padding)
    // The banner is drawn first in the Box, then a scrolling column on top whose leading spacer
    // leaves the image visible until the opaque sections scroll over it.
    Box(Modifier.fillMaxSize()) {
        // Uses the first item of the first section; the model is null when there are no sections
        // or the first one is empty.
        AsyncImage(
            model = homes.firstOrNull()?.animeList?.firstOrNull()?.img,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.banner_height)),
        )
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Same banner_height as the image, so the sections begin exactly where the banner
            // ends; changing one without the other misaligns them.
            Spacer(Modifier.height(dimensionResource(R.dimen.banner_height)))
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    // 底部留出导航栏的高度
                    .padding(top = largePadding, bottom = largePadding + dimensionResource(R.dimen.navigation_bar_height)),
                verticalArrangement = Arrangement.spacedBy(largePadding),
            ) {
                // Sections keep the list's order and are all composed inside the vertical scroll;
                // only each row of cards is lazy.
                homes.forEach { HomeSection(it, onClick) }
            }
        }
    }
}

@Composable
private fun HomeSection(home: Home, onClick: (String) -> Unit) {
    val largePadding = dimensionResource(R.dimen.large_padding)
    // contentPadding on the row insets the first and last cards, yet cards can still scroll
    // through that padding to the screen edges.
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_padding))) {
        Text(
            home.title,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = largePadding),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = largePadding),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_padding)),
        ) {
            // Items have no key, so cards are tracked by position; the tap passes only detailUrl,
            // and HomeScreen adds the source mode.
            items(home.animeList) { anime -> MediaCard(anime) { onClick(anime.detailUrl) } }
        }
    }
}

/** 番剧卡片：封面与至多两行的标题 */
@Composable
private fun MediaCard(anime: HomeItem, onClick: () -> Unit) {
    val textPaddingVertical = dimensionResource(R.dimen.media_card_text_padding_vertical)
    Card(onClick = onClick, modifier = Modifier.width(dimensionResource(R.dimen.media_card_width))) {
        // The cover keeps an aspect ratio of 0.7 width to height, so a card 140dp wide gets a
        // cover 200dp tall.
        AsyncImage(
            model = anime.img,
            contentDescription = anime.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.7f)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.media_card_corner_radius))),
        )
        Box {
            // 两行高的占位文字使各卡片等高
            Text(
                " \n ",
                modifier = Modifier.padding(vertical = textPaddingVertical),
                maxLines = 2,
                style = MaterialTheme.typography.labelLarge,
            )
            // Drawn over the placeholder in the same Box and aligned to its bottom, so a one-line
            // title sits on the lower line and the card keeps its two-line height. Its vertical
            // padding matches the placeholder's, keeping both texts equally tall.
            Text(
                anime.title,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.media_card_text_padding_horizontal),
                        vertical = textPaddingVertical,
                    ),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
