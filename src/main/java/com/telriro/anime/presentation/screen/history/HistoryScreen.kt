/*
 * Renders the play-history list and routes taps to detail or playback. HistoryScreen gets a
 * HistoryViewModel through Hilt, collects its historyList state and hands it to StateHandler along
 * with loading and failure composables. Each History entry becomes a PopupMenuListItem wrapping a
 * HistoryItem row. Tapping the row opens the anime detail by detailUrl and source mode, the menu
 * entry calls deleteHistory with that same detailUrl, and the resume text inside the row starts
 * playback from lastEpisodeUrl. All navigation comes in as callbacks, so the screen keeps no
 * navigation state of its own.
 */
package com.telriro.anime.presentation.screen.history

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telriro.anime.R
import com.telriro.anime.domain.model.History
import com.telriro.anime.presentation.component.BackTopAppBar
import com.telriro.anime.presentation.component.PopupMenuListItem
import com.telriro.anime.presentation.component.StateHandler
import com.telriro.anime.util.SourceMode

/**
 * The two navigation callbacks take a URL and its SourceMode: detail gets the entry's detailUrl,
 * and playback gets the last watched episode URL.
 */
@Composable
fun HistoryScreen(
    onBackClick: () -> Unit,
    onNavigateToAnimeDetail: (String, SourceMode) -> Unit,
    onNavigateToVideoPlay: (String, SourceMode) -> Unit
) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model and its history state.
    val viewModel = hiltViewModel<HistoryViewModel>()
    // Calling collectAsState with no initial value only compiles on a StateFlow, so the first
    // frame already has the flow's current value and each later emission recomposes the screen.
    val historyState by viewModel.historyList.collectAsState()

    // While loading the indicator shows; when the resource carries no data the screen stays empty.
    StateHandler(historyState, { HistoryScreenLoading(it) }, { HistoryScreenFailure(it) }) { resource ->
        resource.data?.let { history ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top bar sits inside the data branch, so it appears only once a history list
                // has been delivered.
                BackTopAppBar(
                    title = stringResource(R.string.play_history),
                    onNavigationClick = onBackClick,
                )

                LazyColumn(verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.small_padding))) {
                    // Keys must be unique within the LazyColumn, so two entries with the same
                    // detailUrl would make it throw. Stable keys let a deleted row disappear
                    // without other rows taking over its state.
                    items(items = history, key = { it.detailUrl }) { historyItem ->
                        PopupMenuListItem(
                            content = {
                                HistoryItem(
                                    history = historyItem,
                                    onPlayClick = onNavigateToVideoPlay
                                )
                            },
                            menuText = stringResource(R.string.delete),
                            onClick = {
                                onNavigateToAnimeDetail(
                                    historyItem.detailUrl,
                                    historyItem.sourceMode
                                )
                            },
                            onMenuItemClick = { viewModel.deleteHistory(historyItem.detailUrl) }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun HistoryItem(
    modifier: Modifier = Modifier,
    history: History,
    onPlayClick: (String, SourceMode) -> Unit
) {
    // Every child fills the fixed height taken from history_item_height, so this value sets both
    // the cover size and how far the text column stretches.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.history_item_height)),
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.small_padding),
                vertical = 4.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.small_padding)),
            verticalAlignment = Alignment.Top,
        ) {
            // The cover fills the row's height minus 8dp of vertical padding, and its width
            // follows from aspectRatio 1.778. For example, a 90dp item gives an 82dp-tall image
            // about 146dp wide, cropped to fit and faded in over 500 ms.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(history.imgUrl)
                    .crossfade(500)
                    .build(),
                contentDescription = stringResource(R.string.lbl_anime_img),
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1.778f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.history_cover_radius))),
                contentScale = ContentScale.Crop
            )
            // SpaceBetween keeps the title at the top and pushes the episode block to the bottom
            // of the cover's height.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is capped at two lines so it cannot crowd out the episode block below
                // it.
                Text(
                    text = history.title,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelLarge
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The 0.35 alpha mutes the episode name against the highlighted resume action.
                    Text(
                        text = history.lastEpisodeName,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Remembering the interaction source keeps one instance across recompositions,
                    // so an in-progress press ripple is not reset.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Only this text is clickable for playback, and it passes lastEpisodeUrl
                    // rather than detailUrl so playback resumes at the episode last watched.
                    Text(
                        text = stringResource(R.string.resume_play),
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            onClick = {
                                onPlayClick(history.lastEpisodeUrl, history.sourceMode)
                            }
                        ),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
