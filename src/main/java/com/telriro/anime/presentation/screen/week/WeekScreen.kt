/*
 * Shows the weekly schedule and offers to check for and install an app update. WeekScreen observes
 * the view model's week resource and its isLoadingApk and isHaveNewApk flags, and both the refresh
 * button and the error retry call refresh. The update button raises isLoadingApk and launches
 * checkUpdates in viewModelScope; when isHaveNewApk becomes true, a dialog shows apkContentBody,
 * and its confirm button calls downloadUpdate. downloadUpdate passes apkUrl to UpdateWorker
 * through AppConfig.values, enqueues the work and watches it for failure. WeekContent pairs a tab
 * row with a pager over the day names, and each page is a two-column grid of the list stored under
 * that page's index.
 */
package com.telriro.anime.presentation.screen.week

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.week.checkUpdates
import com.example.componentsui.anime.domain.model.Anime
import com.telriro.anime.R
import com.telriro.anime.presentation.component.ErrorRetry
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.presentation.component.StateHandler
import com.telriro.anime.util.SourceMode
import com.telriro.anime.work.UpdateWorker
import config.AppConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 每周放送：每天一个标签页，可左右滑动；标题栏可刷新与检查更新，点击番剧打开详情
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeekScreen(
    sourceMode: SourceMode,
    onDetailClick: (String, SourceMode) -> Unit,
    viewModel: WeekViewModel = hiltViewModel(),
) {
    // The application context, not the activity, is what reaches checkUpdates in viewModelScope
    // and the WorkManager watcher with its Toast, and both of those may outlive this screen.
    val context = LocalContext.current.applicationContext
    val weekState by viewModel.week.collectAsState()
    val isLoadingApk by viewModel.isLoadingApk.collectAsState()
    val isHaveNewApk by viewModel.isHaveNewApk.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.week)) },
                actions = {
                    IconButton(onClick = viewModel::refresh) {
                        Icon(Icons.Default.Refresh, stringResource(R.string.refresh))
                    }
                    // 检查更新时显示加载
                    if (isLoadingApk) {
                        // A 24 dp spinner plus 12 dp padding on each side makes it 48 dp across.
                        CircularProgressIndicator(Modifier.padding(12.dp).size(24.dp))
                    } else {
                        // Raising the flag first swaps this button for the spinner on the next
                        // recomposition, so it cannot be tapped again until isLoadingApk is
                        // cleared.
                        IconButton(onClick = {
                            viewModel.isLoadingApk.value = true
                            viewModel.viewModelScope.launch { viewModel.checkUpdates(context) }
                        }) {
                            Icon(Icons.Default.SystemUpdate, stringResource(R.string.check_updates))
                        }
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // Success with null data becomes an empty map through orEmpty, so every page shows an
            // empty grid.
            StateHandler(
                resource = weekState,
                onLoading = { LoadingIndicator() },
                onFailure = { ErrorRetry(it.message, viewModel::refresh) },
                onSuccess = { resource ->
                    WeekContent(resource.data.orEmpty()) { onDetailClick(it, sourceMode) }
                },
            )
        }
    }
    // Drawn outside the Scaffold as its own dialog. Confirm, cancel and a dismiss request all
    // lower isHaveNewApk, so every way out closes it.
    if (isHaveNewApk) {
        // 新版本的说明，确认后下载安装
        AlertDialog(
            onDismissRequest = { viewModel.isHaveNewApk.value = false },
            title = { Text(stringResource(R.string.new_version)) },
            text = { Text(viewModel.apkContentBody.orEmpty()) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.isHaveNewApk.value = false
                    viewModel.downloadUpdate(context)
                }) { Text(stringResource(R.string.update)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.isHaveNewApk.value = false }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}

/** UpdateWorker 下载 apkUrl 并安装；下载失败时提示 */
private fun WeekViewModel.downloadUpdate(context: Context) {
    // The request carries no input data; the URL is written into AppConfig.values under
    // downloadUpdateUrl before the work is enqueued.
    AppConfig.values["downloadUpdateUrl"] = apkUrl
    val request = OneTimeWorkRequestBuilder<UpdateWorker>().build()
    val workManager = WorkManager.getInstance(context)
    workManager.enqueue(request)
    // Launched in viewModelScope, so if the view model is cleared before the work ends, the wait
    // is cancelled and no toast appears.
    viewModelScope.launch {
        // first suspends until an emission whose state is finished, which covers succeeded, failed
        // and cancelled; null emissions fail the check through the safe calls and are skipped.
        val info = workManager.getWorkInfoByIdFlow(request.id).first { it?.state?.isFinished == true }
        // Only FAILED raises the toast; a successful or cancelled download ends quietly.
        if (info?.state == WorkInfo.State.FAILED) {
            Toast.makeText(context, context.getString(R.string.download_software_failed), Toast.LENGTH_SHORT).show()
        }
    }
}

/** 每天一个标签页，页内是当天更新的番剧 */
@Composable
private fun WeekContent(week: Map<Int, List<Anime>>, onClick: (String) -> Unit) {
    val days = stringArrayResource(R.array.week_days)
    // The page count comes from the week_days array, so tabs and pages always number the same.
    val pagerState = rememberPagerState { days.size }
    val scope = rememberCoroutineScope()
    val largePadding = dimensionResource(R.dimen.large_padding)
    Column {
        // The tab indicator follows pagerState.currentPage, so swiping moves it. A tab tap
        // animates the pager instead, and it runs in a coroutine because animateScrollToPage
        // suspends.
        PrimaryTabRow(selectedTabIndex = pagerState.currentPage) {
            days.forEachIndexed { index, day ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(day, maxLines = 1, softWrap = false) },
                )
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                // 底部留出导航栏的高度
                contentPadding = PaddingValues(
                    start = largePadding, top = largePadding, end = largePadding,
                    bottom = largePadding + dimensionResource(R.dimen.navigation_bar_height),
                ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_padding)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_padding)),
            ) {
                // Each page looks up week by its 0-based index, and a missing key yields an empty
                // grid; with keys 0 to 6, the first tab shows week[0] and the last shows week[6].
                items(week[page].orEmpty()) { anime -> WeekItem(anime) { onClick(anime.detailUrl) } }
            }
        }
    }
}

/** 番剧名与更新到的集数 */
@Composable
private fun WeekItem(anime: Anime, onClick: () -> Unit) {
    ElevatedCard(onClick = onClick) {
        Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.small_padding))) {
            Text(anime.title, style = MaterialTheme.typography.titleMedium)
            Text(
                anime.episodeName,
                modifier = Modifier.align(Alignment.End),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
