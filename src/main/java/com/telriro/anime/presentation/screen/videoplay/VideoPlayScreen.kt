/*
 * Plays one episode with side sheets for speed, picture size and episode choice. VideoPlayScreen
 * observes viewModel._state and, on success, builds VideoPlayContent around the loaded Video. That
 * content creates one VideoPlayerState shared by the player, its control bar and the three sheets;
 * each sheet is composed only while its own visibility flag on that state is set, and it calls
 * hideSideSheet once dismissed. Picking an episode or tapping next calls viewModel.load with that
 * episode's url, index and name. The fullscreen flag from the same state sizes the player and
 * hides or shows the system bars.
 */
package com.telriro.anime.presentation.screen.videoplay

import android.app.Activity
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.playback.pollUntilHidden
import com.telriro.anime.domain.model.Video
import com.telriro.anime.presentation.component.LoadingIndicator
import com.telriro.anime.presentation.component.StateHandler
import com.telriro.videoplayer.ResizeMode
import com.telriro.videoplayer.VideoPlayer
import com.telriro.videoplayer.VideoPlayerControl
import com.telriro.videoplayer.VideoPlayerState
import com.telriro.videoplayer.rememberVideoPlayerState
import kotlinx.coroutines.launch

// 倍速选项；下标 3 为正常速度，选中时显示“倍速”
private val speedOptions = listOf("2.0X" to 2f, "1.5X" to 1.5f, "1.25X" to 1.25f, "1.0X" to 1f, "0.75X" to 0.75f)

// 画面比例选项；下标 0 为默认的“适应”
private val resizeOptions = listOf(
    "适应" to ResizeMode.Fit,
    "拉伸" to ResizeMode.Fill,
    "填充" to ResizeMode.Zoom,
    "16:9" to ResizeMode.FixedRatio_16_9,
    "4:3" to ResizeMode.FixedRatio_4_3,
)

/**
 * 视频播放页：加载剧集（网络或本地下载）后在播放器中播放，带选集、倍速与画面比例侧边栏
 */
@Composable
fun VideoPlayScreen(
    activity: Activity,
    onBackClick: () -> Unit,
) {
    val viewModel = hiltViewModel<VideoPlayViewModel>()
    val videoState by viewModel._state.collectAsState()
    // Captured here and passed down because VideoPlayContent needs the view for the window insets
    // controller.
    val view = LocalView.current

    // Success with null data draws nothing: the ?.let skips VideoPlayContent, which leaves an
    // empty screen rather than the loading indicator.
    StateHandler(
        resource = videoState,
        onLoading = { LoadingIndicator() },
        onFailure = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(it.message.orEmpty()) }
        },
        onSuccess = { resource ->
            resource.data?.let { video -> VideoPlayContent(video, view, activity, onBackClick, viewModel) }
        },
    )
}

@Composable
private fun VideoPlayContent(
    video: Video,
    view: View,
    activity: Activity,
    onBack: () -> Unit,
    viewModel: VideoPlayViewModel,
) {
    val playerState = rememberVideoPlayerState()
    // 离开页面时释放播放器
    DisposableEffect(playerState) {
        // This also runs if a different playerState instance replaces the key, and it releases the
        // old player before the new effect starts.
        onDispose { playerState.player.release() }
    }
    // 全屏时返回先退出全屏
    val backAction = {
        if (playerState.isFullscreen.value) playerState.control.fullscreen = false else onBack()
    }

    // 全屏时隐藏系统栏
    val isFullscreen = playerState.isFullscreen.value
    // Keyed on isFullscreen, so the insets call runs on first composition and then once per
    // toggle; the first run shows the bars when the screen starts windowed.
    LaunchedEffect(isFullscreen) {
        WindowCompat.getInsetsController(activity.window, view).run {
            if (isFullscreen) hide(WindowInsetsCompat.Type.systemBars()) else show(WindowInsetsCompat.Type.systemBars())
        }
    }
    // When windowed, height is width / 1.778, so 1080 px wide gives about 607 px tall; in
    // fullscreen the player fills the whole black box instead.
    val playerModifier = if (isFullscreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(1.778f)

    // 黑色背景上居中的 16:9 播放器，全屏时铺满
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Box(modifier = playerModifier, contentAlignment = Alignment.TopStart) {
            // backAction goes to both the player and the control bar. Whichever one handles back,
            // a press in fullscreen only leaves fullscreen, and only a windowed press calls
            // onBack.
            VideoPlayer(url = video.url, playerState = playerState, onBackPress = backAction) {
                // For next, getOrNull turns the last episode into a no-op: with 12 episodes and
                // currentIndex 11, index 12 is out of range and load is not called.
                VideoPlayerControl(
                    state = playerState,
                    title = video.title,
                    subtitle = video.episodeName,
                    onBackPress = backAction,
                    onNextClick = {
                        val next = video.currentIndex + 1
                        video.episodes.getOrNull(next)?.let { viewModel.load(it.url, next, it.name) }
                    },
                )
            }
            SpeedSideSheet(playerState)
            ResizeSideSheet(playerState)
            EpisodeSideSheet(video, playerState, viewModel)
        }
    }
}

@Composable
private fun SpeedSideSheet(state: VideoPlayerState) {
    // This composable stays in composition while its sheet is hidden, because the visibility check
    // is inside it, so the remembered choice survives closing and reopening the sheet.
    var selected by remember { mutableIntStateOf(3) }
    if (state.isSpeedUiVisible.value) {
        SideSheet(onClose = state::hideSideSheet, width = 120.dp) {
            speedOptions.forEachIndexed { index, (text, speed) ->
                TextButton(onClick = {
                    selected = index
                    state.setSpeed(if (index == 3) "倍速" else text, speed)
                }) {
                    Text(text, color = if (index == selected) MaterialTheme.colorScheme.primary else Color.White)
                }
            }
        }
    }
}

@Composable
private fun ResizeSideSheet(state: VideoPlayerState) {
    var selected by remember { mutableIntStateOf(0) }
    // Records the row index for the highlight, then hands the label and mode to setResizeMode.
    val onResizeClick = { index: Int, (text, mode): Pair<String, ResizeMode> ->
        selected = index
        state.setResizeMode(text, mode)
    }
    if (state.isResizeUiVisible.value) {
        SideSheet(onClose = state::hideSideSheet, width = 120.dp) {
            resizeOptions.forEachIndexed { index, resize ->
                TextButton(onClick = ResizeItemClick(onResizeClick, index, resize)) {
                    Text(resize.first, color = if (index == selected) MaterialTheme.colorScheme.primary else Color.White)
                }
            }
        }
    }
}

@Composable
private fun EpisodeSideSheet(video: Video, state: VideoPlayerState, viewModel: VideoPlayViewModel) {
    if (state.isEpisodeUiVisible.value) {
        SideSheet(onClose = state::hideSideSheet, width = 280.dp) {
            // The 280 dp sheet has 8 dp padding on each side and two 8 dp gaps, so three fixed
            // columns get (264 - 16) / 3, about 82.7 dp each.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = EpisodeGridContent(
                    video.episodes,
                    { index, episode -> viewModel.load(episode.url, index, episode.name) },
                    video.currentIndex,
                ),
            )
        }
    }
}

/**
 * 从右侧滑入的侧边栏：稍后滑入；点击侧边栏左侧区域或按返回时滑出，动画结束后调用 onClose
 */
@Composable
private fun SideSheet(onClose: () -> Unit, width: Dp, content: @Composable ColumnScope.() -> Unit) {
    val isVisible = remember { mutableStateOf(false) }
    // Both states start at false, so raising the target later plays the enter slide instead of
    // showing the sheet in place. Assigning targetState on every recomposition keeps the animation
    // following isVisible.
    val transitionState = remember { MutableTransitionState(false) }
    transitionState.targetState = isVisible.value
    val scope = rememberCoroutineScope()
    // dismiss lowers only isVisible, then waits for the exit slide to finish before calling
    // onClose. Callers compose the sheet only while their flag is set, so if onClose cleared that
    // flag at once, the sheet would leave composition before it could slide out. The trailing Unit
    // makes the lambda return Unit rather than the Job, which matches BackHandler's onBack type.
    val dismiss = {
        isVisible.value = false
        scope.launch {
            pollUntilHidden(transitionState)
            onClose()
        }
        Unit
    }
    // Keyed on Unit, so the delayed show runs once each time a sheet enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { showSideSheetAfterDelay(isVisible) }
    // The most recently added enabled back callback receives the press, so while a sheet is up,
    // back slides it out instead of reaching earlier handlers.
    BackHandler(onBack = dismiss)

    // The tap detector covers the whole player box, not only the sheet. It is given the box width
    // in pixels together with the sheet's Dp width.
    Box(Modifier.fillMaxSize().pointerInput(Unit) { dismissOnOutsideTap(size.width, width, dismiss) }) {
        AnimatedVisibility(
            visibleState = transitionState,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = slideInHorizontally(initialOffsetX = SideSheetEnterOffset),
            exit = slideOutHorizontally(targetOffsetX = SideSheetExitOffset),
        ) {
            Column(
                modifier = Modifier
                    .width(width)
                    .fillMaxHeight()
                    .background(Color.Black.copy(alpha = 0.8f))
                    .padding(8.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content,
            )
        }
    }
}
