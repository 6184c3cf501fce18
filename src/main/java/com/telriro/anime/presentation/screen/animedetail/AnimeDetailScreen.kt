/*
 * Renders the anime detail page from AnimeDetailViewModel. The screen collects the detail resource
 * and the favourite flag, and StateHandler picks a spinner, a retry view or the content. The
 * content is one vertically scrolling Box in which the banner, top bar, text column and
 * overlapping cover are positioned by paddings computed from dimension resources, so changing one
 * dimension moves the others. The episode row, the all-episodes sheet and the download sheet all
 * read the same saveable reverse flag and the detail's lastPosition. Click handlers are remembered
 * objects keyed on the detail or the view model.
 */
package com.telriro.anime.presentation.screen.animedetail

import android.text.Html
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.Login
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.example.componentsui.anime.domain.model.Anime
import com.example.componentsui.anime.domain.model.AnimeDetail
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.R
import com.telriro.anime.presentation.component.ErrorRetry
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.presentation.component.StateHandler
import com.telriro.anime.util.SourceMode

/**
 * 番剧详情：随滚动视差移动的横幅、标题栏（返回；更多 → 下载）、封面与收藏、标题与简介、类型标签、
 * 剧集（可倒序，可展开全部）、相关番剧；加载失败时可重试。点击剧集记下播放历史后播放
 */
@Composable
fun AnimeDetailScreen(
    onBackClick: () -> Unit,
    onNavigateToVideoPlay: (String, SourceMode) -> Unit,
    onNavigateToAnimeDetail: (String, SourceMode) -> Unit,
    viewModel: AnimeDetailViewModel = hiltViewModel(),
) {
    // A new value from either flow recomposes the page, so fresh played, downloaded or favourite
    // flags show without reloading.
    val detailState by viewModel.detailState.collectAsState()
    val isFavourite by viewModel.isFavourite.collectAsState()
    // A success resource whose data is null draws nothing, not even the spinner. The episode
    // handler is remembered with the detail as its key, so a new detail rebuilds it, while the
    // retry and related-anime handlers live as long as the view model.
    StateHandler(
        resource = detailState,
        onLoading = { LoadingIndicator() },
        onFailure = { ErrorRetry(it.message, remember(viewModel) { AnimeDetailRetry(viewModel) }, Modifier.fillMaxSize().statusBarsPadding()) },
        onSuccess = { resource ->
            resource.data?.let { detail ->
                AnimeDetailContent(
                    detail = detail,
                    isFavourite = isFavourite,
                    viewModel = viewModel,
                    onBackClick = onBackClick,
                    onEpisodeClick = remember(detail) { EpisodeHistoryClick(detail, viewModel, onNavigateToVideoPlay) },
                    onRelatedAnimeClick = remember(viewModel) { RelatedAnimeClick(onNavigateToAnimeDetail, viewModel) },
                )
            }
        },
    )
}

/**
 * Builds the scrolling page for a loaded detail. The two bottom sheets are composed outside the
 * scrolling Box and exist only while their flags are true.
 */
@Composable
private fun AnimeDetailContent(
    detail: AnimeDetail,
    isFavourite: Boolean,
    viewModel: AnimeDetailViewModel,
    onBackClick: () -> Unit,
    onEpisodeClick: (Episode) -> Unit,
    onRelatedAnimeClick: (String) -> Unit,
) {
    // The context is read here in composition because the download handler built below needs it,
    // and a CompositionLocal cannot be read inside a click lambda.
    val context = LocalContext.current
    // 剧集行、全部剧集面板与下载面板共用一个倒序开关
    val reverseList = rememberSaveable(init = ReverseListStateFactory)
    // These use plain remember, so the sheet flags reset to closed when the screen is recreated,
    // unlike the saveable reverse flag.
    val showBottomSheet = remember { mutableStateOf(false) }
    val showDownloadBottomSheet = remember { mutableStateOf(false) }
    // The Box's verticalScroll and the banner's parallax share this state, so the banner's offset
    // follows the page scroll.
    val scrollState = rememberScrollState()
    val largePadding = dimensionResource(R.dimen.large_padding)
    val mediumPadding = dimensionResource(R.dimen.medium_padding)
    val bannerHeight = dimensionResource(R.dimen.banner_height)
    val cardWidth = dimensionResource(R.dimen.media_card_width)
    val cardHeight = dimensionResource(R.dimen.media_card_height)
    // cardTop is measured from the top of the scrolling Box: the status bar height plus a fixed
    // gap.
    val cardTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() +
        dimensionResource(R.dimen.media_card_top_padding)

    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(scrollState)
    ) {
        // The banner is drawn first, so later children of the Box sit over it. The graphics-layer
        // shift does not change layout, so the banner still takes bannerHeight of space.
        Banner(detail.img, Modifier.fillMaxWidth().height(bannerHeight).parallax(scrollState))
        // The top bar is inside the scrolling Box, so it scrolls away with the content.
        DetailTopAppBar(onBackClick, remember { OpenDownloadSheet(showDownloadBottomSheet) })
        // Example for the text column's minimum height: with, say, cardTop 104 dp, cardHeight 160
        // dp, bannerHeight 200 dp and mediumPadding 12 dp, the minimum is 52 dp. The column then
        // ends at 200 + 12 + 52 = 264 dp, the same as the cover's bottom at 104 + 160.
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = bannerHeight),
            verticalArrangement = Arrangement.spacedBy(largePadding),
        ) {
            // 标题与简介在封面右侧，至少高到封面底部，其下的内容从封面下方开始
            Column(
                Modifier
                    .padding(start = largePadding + cardWidth + largePadding, top = mediumPadding, end = largePadding)
                    .heightIn(min = cardTop + cardHeight - bannerHeight - mediumPadding)
            ) {
                Text(detail.title, style = MaterialTheme.typography.titleMedium, maxLines = 2)
                // desc is parsed as HTML, and toString keeps only the plain text, dropping styling
                // and links.
                Text(
                    Html.fromHtml(detail.desc, Html.FROM_HTML_MODE_COMPACT).toString(),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = largePadding),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_padding)),
            ) {
                // Each chip's content type is computed from the tag list and its index.
                items(detail.tags.size, contentType = { genreContentType(GenreNoContentType, detail.tags, it) }) {
                    GenreChip(detail.tags, it, MaterialTheme.colorScheme.primary)
                }
            }
            // The episode row is pushed down 48 dp to leave a band for the two icon buttons pinned
            // to this Box's top end, so they do not cover episodes.
            Box(Modifier.fillMaxWidth()) {
                EpisodeRow(
                    episodes = detail.episodes,
                    lastPosition = detail.lastPosition,
                    reverseList = reverseList.value,
                    onEpisodeClick = onEpisodeClick,
                    modifier = Modifier.padding(top = 48.dp),
                )
                Row(Modifier.align(Alignment.TopEnd).padding(end = largePadding)) {
                    // Toggling the flag reorders the row, the all-episodes sheet and the download
                    // sheet together, because all three read reverseList.value.
                    IconButton(onClick = remember { ReverseListToggle(reverseList) }) {
                        Icon(Icons.Rounded.SwapHoriz, stringResource(R.string.reverse_list))
                    }
                    IconButton(onClick = remember { OpenBottomSheet(showBottomSheet) }) {
                        Icon(Icons.Rounded.ExpandMore, stringResource(R.string.all_episodes))
                    }
                }
            }
            // Related anime come last in the column, under the episode row.
            RelatedAnimeRow(detail.relatedAnimes, onRelatedAnimeClick)
        }
        // 封面压在横幅与内容之上
        Box(Modifier.padding(start = largePadding, top = cardTop)) {
            // The cover sits largePadding from the start. The text column starts at largePadding +
            // cardWidth + largePadding, which leaves an equal gap on each side of the cover.
            AsyncImage(
                model = detail.img,
                contentDescription = stringResource(R.string.lbl_anime_img),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(cardWidth)
                    .height(cardHeight)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.media_card_corner_radius))),
            )
            // Each tap calls toggleFavourite with the current detail. The icon changes only when
            // isFavourite emits again; no local state flips it.
            IconToggleButton(
                checked = isFavourite,
                onCheckedChange = { viewModel.toggleFavourite(detail) },
                modifier = Modifier.align(Alignment.BottomEnd),
            ) {
                Icon(
                    if (isFavourite) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                    stringResource(R.string.favourite),
                    tint = Color.White,
                )
            }
        }
    }

    // Nothing here closes this sheet on an episode tap; only onDismissRequest clears the flag.
    if (showBottomSheet.value) {
        EpisodeBottomSheet(
            episodes = detail.episodes,
            reverseList = reverseList.value,
            selectedIndex = detail.lastPosition,
            onDismissRequest = remember { CloseBottomSheet(showBottomSheet) },
            onEpisodeClick = onEpisodeClick,
        )
    }
    if (showDownloadBottomSheet.value) {
        // The flow is remembered per episode list only while the sheet is open; closing the sheet
        // drops it, and reopening builds it again. Until it emits, the list is empty, so the sheet
        // shows only its title row.
        val episodes by remember(detail.episodes) { viewModel.getDownloadEpisodes(detail.episodes) }
            .collectAsState(emptyList())
        // onEpisodeClick keeps its default here, so the download handler is the callback that
        // receives taps in this sheet.
        EpisodeBottomSheet(
            episodes = episodes,
            reverseList = reverseList.value,
            selectedIndex = detail.lastPosition,
            onDismissRequest = remember { CloseDownloadSheet(showDownloadBottomSheet) },
            isDownloadEnabled = true,
            onDownloadClick = remember(detail) { DownloadEpisode(context, viewModel, detail) },
        )
    }
}

/** 横幅随滚动以一半的速度上移 */
private fun Modifier.parallax(scrollState: ScrollState): Modifier =
    graphicsLayer { translationY = 0.5f * scrollState.value }

/** 封面图加一层 25% 的黑色 */
@Composable
private fun Banner(img: String, modifier: Modifier) {
    Box(modifier) {
        AsyncImage(model = img, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.matchParentSize())
        // matchParentSize lets the image and the dark layer take the Box's size without affecting
        // it, so the banner's size comes only from the caller's modifier.
        Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.25f)))
    }
}

/**
 * A transparent bar with a back button and a more-menu, whose icons are white at 85% alpha. The
 * menu's single item closes the menu before it calls onDownloadClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DetailTopAppBar(onBackClick: () -> Unit, onDownloadClick: () -> Unit) {
    var showMenu by remember { mutableStateOf(false) }
    val tint = Color.White.copy(alpha = 0.85f)
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.back), tint = tint)
            }
        },
        actions = {
            Box {
                IconButton(onClick = { showMenu = true }) {
                    Icon(Icons.Rounded.MoreVert, stringResource(R.string.more), tint = tint)
                }
                DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                    // The login arrow icon is rotated 90 degrees so that it points downward.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.download)) },
                        onClick = {
                            showMenu = false
                            onDownloadClick()
                        },
                        leadingIcon = {
                            Icon(
                                Icons.AutoMirrored.Rounded.Login,
                                stringResource(R.string.download),
                                modifier = Modifier.size(24.dp).rotate(90f),
                            )
                        },
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

/** 横向的剧集按钮，初始滚到上次看的那集 */
@Composable
private fun EpisodeRow(
    episodes: List<Episode>,
    lastPosition: Int,
    reverseList: Boolean,
    onEpisodeClick: (Episode) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // reversed() returns a new list, so the indices used for keys and item content are positions
    // in the displayed order, not in the source order.
    val items = if (reverseList) episodes.reversed() else episodes
    // rememberLazyListState uses lastPosition only when the state is first created; a later change
    // of lastPosition or of the order does not scroll the row.
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(lastPosition),
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.large_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_padding)),
    ) {
        // Each key is computed from the displayed position and the episode at that position.
        items(items.size, key = { episodeKey(it, items[it]) }) { index ->
            episodeItemContent(this, index, items, onEpisodeClick, color)
        }
    }
}

/**
 * 全部剧集的四列网格；isDownloadEnabled 时为下载面板：顶上一行标题，点击下载该集（已下载的不可点），
 * 下标为剧集在原列表中的下标
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EpisodeBottomSheet(
    episodes: List<Episode>,
    reverseList: Boolean,
    selectedIndex: Int,
    onDismissRequest: () -> Unit,
    onEpisodeClick: (Episode) -> Unit = DownloadEpisodeNoop,
    isDownloadEnabled: Boolean = false,
    onDownloadClick: (Int, Episode) -> Unit = EpisodeBottomSheetNoop,
) {
    val smallPadding = dimensionResource(R.dimen.small_padding)
    // The grid walks indices, not episodes, so the index given to onDownloadClick is the position
    // in the unreversed list. For example, with 12 episodes reversed, the first cell passes index
    // 11.
    val indices = if (reverseList) episodes.indices.reversed() else episodes.indices
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        // rememberLazyGridState applies selectedIndex and the offset only when the sheet first
        // composes.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            state = rememberLazyGridState(selectedIndex, -100),
            contentPadding = PaddingValues(smallPadding),
            horizontalArrangement = Arrangement.spacedBy(smallPadding),
            verticalArrangement = Arrangement.spacedBy(smallPadding),
        ) {
            if (isDownloadEnabled) {
                // The title spans all four columns, so the episode cells start on the next row.
                item(span = { gridFullSpan(this) }) { Text(stringResource(R.string.download_episode)) }
            }
            items(indices.toList()) { index ->
                val episode = episodes[index]
                // Cells for episodes that are already downloaded are disabled only in download
                // mode; in the plain sheet every cell stays enabled. The click action is built
                // from the index, the episode, the mode flag and both callbacks.
                FilledTonalButton(
                    onClick = rememberEpisodeItemAction(index, episode, isDownloadEnabled, onEpisodeClick, onDownloadClick),
                    enabled = !(isDownloadEnabled && episode.isDownloaded),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)),
                    content = remember(episode) { EpisodeLabel(episode) },
                )
            }
        }
    }
}

/**
 * A horizontal row of cards for related anime. Each card's click handler is remembered per anime
 * and is built from that anime and onRelatedAnimeClick.
 */
@Composable
private fun RelatedAnimeRow(animes: List<Anime>, onRelatedAnimeClick: (String) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.large_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_padding)),
    ) {
        items(animes.size, contentType = ItemContentTypeAt(NullContentType, animes)) {
            val anime = animes[it]
            Card(
                onClick = remember(anime) { RelatedAnimeClick(anime, onRelatedAnimeClick) },
                modifier = Modifier.width(dimensionResource(R.dimen.media_card_width)),
            ) {
                // The poster keeps a fixed 0.7 width-to-height ratio; for example, a 110 dp wide
                // card gets a poster about 157 dp tall.
                AsyncImage(
                    model = anime.img,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(0.7f),
                )
                // The vertical text-padding dimension is applied to all four sides of the title.
                Text(
                    anime.title,
                    modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.media_card_text_padding_vertical)),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
