/*
 * Shows the episodes of one download from DownloadDetailViewModel and drives each episode's
 * transfer from inside its row. A row takes its starting status from the stored fileSize and
 * creates a DownloadRecord on first composition. It mirrors the record's status and progress into
 * Compose state, and on Complete asks the ViewModel to store the sizes. Tapping a finished episode
 * plays it through a fromLocalVideo address built from the ViewModel's downloadId and title.
 * Tapping an ended, unfinished one restarts the same record, and the menu stops the record and
 * deletes the file and row.
 */
package com.telriro.anime.presentation.screen.downloaddetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.download.Progress
import app.download2.CoroutineHelpers
import app.download2.DownloadRecord
import com.telriro.anime.R
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.presentation.component.BackTopAppBar
import com.telriro.anime.presentation.component.CoverListItem
import com.telriro.anime.presentation.component.PopupMenuListItem
import com.telriro.anime.presentation.component.StateHandler
import com.telriro.anime.util.SourceMode
import java.io.File
import kotlinx.coroutines.launch
import status.Complete
import status.DownloadStatus
import status.Downloading
import status.Resume
import status.Retry
import status.Unstarted
import status.Waiting

/**
 * 番剧各集的下载：未完成的一集在此下载到其文件，点击已完成的一集播放本地视频，长按菜单删除
 */
@Composable
fun DownloadDetailScreen(
    onBackClick: () -> Unit,
    onVideoPlay: (String, SourceMode) -> Unit,
) {
    val viewModel = hiltViewModel<DownloadDetailViewModel>()
    val detailState by viewModel.downloadDetailList.collectAsState()

    StateHandler(
        detailState,
        `ComposableSingletons$DownloadDetailScreenKt`.loading,
        `ComposableSingletons$DownloadDetailScreenKt`.failure,
    ) { resource ->
        resource.data?.let { episodes ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BackTopAppBar(
                    title = viewModel.title,
                    onNavigationClick = onBackClick,
                )

                LazyColumn(verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.small_padding))) {
                    // Keyed by downloadUrl, which must be unique within the download; the key
                    // keeps each row's remembered record tied to its episode when the list
                    // re-emits.
                    items(items = episodes, key = { it.downloadUrl }) { episode ->
                        DownloadDetailItem(episode = episode, viewModel = viewModel, onVideoPlay = onVideoPlay)
                    }
                }
            }
        }
    }
}

/**
 * One episode: one download task, started when the row is first shown unless the episode is
 * downloaded already (non-zero fileSize); the task lives in the row's scope.
 */
@Composable
fun DownloadDetailItem(
    episode: DownloadDetail,
    viewModel: DownloadDetailViewModel,
    onVideoPlay: (String, SourceMode) -> Unit,
) {
    // Coroutines launched here, including the progress polling, are cancelled when the row leaves
    // composition, for example when it is scrolled away or deleted.
    val scope = rememberCoroutineScope()
    val file = remember { File(episode.filePath) }
    // Example: fileSize 0 gives Unstarted and a download begins. Any other value gives Complete
    // and no record is made, so task stays null and the delete menu has nothing to stop.
    var status by remember { mutableStateOf<DownloadStatus>(if (episode.fileSize != 0L) Complete else Unstarted) }
    // Seeded from the stored sizes, so a partly downloaded episode shows its last saved progress
    // before the record reports.
    var progress by remember { mutableStateOf(Progress(episode.downloadSize, episode.totalSize)) }
    var task by remember { mutableStateOf<DownloadRecord?>(null) }

    // Each start polls the progress until that run ends
    val start = { record: DownloadRecord ->
        record.start()
        scope.launch { record.progress().collect { progress = it } }
    }
    // Keyed on Unit, so it runs each time the row enters composition; a row scrolled out and back
    // in loses its remembered state and creates a new record.
    LaunchedEffect(Unit) {
        if (status is Complete) return@LaunchedEffect
        // file.parent!! requires filePath to include a directory, and a bare file name throws
        // here. The record writes file.name inside that directory.
        val record = CoroutineHelpers.startDownload(
            scope, episode.downloadUrl, file.name, file.parent!!
        )
        // Kept so that later taps and the delete menu can reach this record.
        task = record
        start(record)
        // Suspends for as long as the record emits, which keeps this effect alive; status drives
        // both the row's label and what a tap does.
        record.statusFlow().collect {
            status = it
            // record.current() supplies the final Progress, and the file's length is read after
            // completion. A non-zero length is what marks the episode done when the row is next
            // created.
            if (it is Complete) viewModel.updateDownloadDetail(episode.downloadUrl, record.current(), file)
        }
    }

    PopupMenuListItem(
        content = {
            DownloadDetailRow(episode = episode, status = status, progress = progress)
        },
        menuText = stringResource(R.string.delete),
        onClick = {
            if (status is Complete) {
                // Example: downloadId 5, title "A" and episode "EP1" give
                // "fromLocalVideo:5:A:EP1".
                onVideoPlay("fromLocalVideo:${viewModel.downloadId}:${viewModel.title}:${episode.name}", viewModel.mode)
            } else if (status.isEnd()) {
                // A failed or stopped download starts again
                task?.let { start(it) }
            }
        },
        onMenuItemClick = {
            task?.stop()
            viewModel.deleteDownloadDetail(episode)
        }
    )
}

/** 一行剧集：封面、名称、下载状态与进度 */
@Composable
fun DownloadDetailRow(
    modifier: Modifier = Modifier,
    episode: DownloadDetail,
    status: DownloadStatus,
    progress: Progress,
) {
    // Display only, since status and progress are passed in. The bar shows downloadSize/totalSize,
    // so 25 of 100 bytes fills a quarter; with totalSize 0 it stays empty instead of dividing by
    // zero.
    CoverListItem(modifier = modifier, img = episode.img) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = episode.name,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 2,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                text = stringResource(status.textId()),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f),
                style = MaterialTheme.typography.bodySmall
            )
            // Empty until the server gives the file's length
            LinearProgressIndicator(
                progress = { if (progress.totalSize > 0L) progress.downloadSize.toFloat() / progress.totalSize else 0f },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * This when has no else branch, so any new DownloadStatus needs its own label here.
 */
private fun DownloadStatus.textId() = when (this) {
    Unstarted -> R.string.unstart
    Waiting -> R.string.waiting
    Downloading -> R.string.downloading
    Retry -> R.string.retry
    Resume -> R.string.resume
    Complete -> R.string.complete
}
