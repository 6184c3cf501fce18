/*
 * Lists the recorded downloads from DownloadViewModel and sends the user onward. A tap passes the
 * download's animeUrl and name to the download-detail screen, and the menu item deletes the
 * download. Deletion builds the folder name from the download's mode and a path segment of its
 * name, so it must match where the episodes were saved. It also passes animeUrl so the rows are
 * removed. The list is drawn only when the handed resource carries data; otherwise nothing
 * appears.
 */
package com.telriro.anime.presentation.screen.download

import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.telriro.anime.R
import com.telriro.anime.domain.model.Download
import com.telriro.anime.presentation.component.BackTopAppBar
import com.telriro.anime.presentation.component.CoverListItem
import com.telriro.anime.presentation.component.PopupMenuListItem
import com.telriro.anime.presentation.component.StateHandler
import com.telriro.anime.presentation.screen.animedetail.pathSegmentOf

/**
 * 已下载的番剧，点击一项打开其下载详情，长按菜单删除其文件与记录
 */
@Composable
fun DownloadScreen(
    onBackClick: () -> Unit,
    onNavigateToDownloadDetail: (String, String) -> Unit,
) {
    val viewModel = hiltViewModel<DownloadViewModel>()
    val downloadState by viewModel.downloadList.collectAsState()
    // Read here because LocalContext is only available during composition, while deleteDownload is
    // called later from a non-composable menu callback.
    val context = LocalContext.current

    StateHandler(
        downloadState,
        `ComposableSingletons$DownloadScreenKt`.loading,
        `ComposableSingletons$DownloadScreenKt`.failure,
    ) { resource ->
        resource.data?.let { downloads ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BackTopAppBar(
                    title = stringResource(R.string.download),
                    onNavigationClick = onBackClick,
                )

                LazyColumn(verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.small_padding))) {
                    // Keyed by animeUrl, so each anime may appear at most once; a duplicate key
                    // makes LazyColumn throw.
                    items(items = downloads, key = { it.animeUrl }) { download ->
                        PopupMenuListItem(
                            content = { DownloadItem(download = download) },
                            menuText = stringResource(R.string.delete),
                            onClick = { onNavigateToDownloadDetail(download.animeUrl, download.name) },
                            // The episodes were saved under download/<mode>/<title>
                            onMenuItemClick = {
                                viewModel.deleteDownload(context, "${download.mode}/${pathSegmentOf(download.name)}", download.animeUrl)
                            }
                        )
                    }
                }
            }
        }
    }
}

/** 一行下载：封面与标题 */
@Composable
fun DownloadItem(
    modifier: Modifier = Modifier,
    download: Download,
) {
    // The row has no click handling of its own; the surrounding PopupMenuListItem supplies tap and
    // menu behaviour.
    CoverListItem(modifier = modifier, img = download.img) {
        Text(
            text = download.name,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 2,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
