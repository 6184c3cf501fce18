/*
 * Draws the control bar laid over the video. The top row holds back, the title, an optional
 * subtitle and an optional more button. The bottom block holds the time, a fullscreen toggle, a
 * seek slider, play or pause, next, and three text buttons. Everything shown comes from
 * VideoPlayerState (position, duration, the playing and fullscreen flags, and the resize and speed
 * labels), so changes there redraw the bar. Dragging the slider goes to VideoPlayerControlSeeking
 * and releasing it goes to VideoPlayerControlSeeked, while the fullscreen, episode, resize and
 * speed buttons each get a handler built from the same state.
 */
package com.telriro.videoplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Fullscreen
import androidx.compose.material.icons.rounded.FullscreenExit
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telriro.anime.R

/**
 * (This file is not named VideoPlayerControl.kt: ComposableSingletons.kt holds that file's
 * compiler slots, ComposableSingletons.VideoPlayerControlKt, and the names would clash.)
 * 播放器控制栏：顶部返回、标题与更多；底部时间、全屏、进度条、播放/暂停、下一集、选集、画面比例与倍速。
 */
@Composable
fun VideoPlayerControl(
    state: VideoPlayerState,
    title: String,
    subtitle: String? = null,
    onBackPress: () -> Unit,
    onNextClick: () -> Unit,
    onMoreClick: (() -> Unit)? = null,
) {
    // Providing white as LocalContentColor makes every Icon and Text inside default to white
    // without a color of its own, and the subtitle builds its faded tone from this value.
    CompositionLocalProvider(LocalContentColor provides Color.White) {
        // SpaceBetween sends the top row to the top and the bottom block to the bottom, leaving
        // the middle clear over the video.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f))
                .padding(start = 8.dp, top = 18.dp, end = 28.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackPress, modifier = Modifier.size(52.dp)) {
                    ComposableSingletons.VideoPlayerControlKt.backIcon()
                }
                // weight(1f) gives the title column all the width left between the back and more
                // buttons, and the single-line texts keep the row height steady.
                Column(Modifier.weight(1f)) {
                    Text(title, maxLines = 1, style = MaterialTheme.typography.titleMedium)
                    if (subtitle != null) {
                        Text(
                            subtitle,
                            maxLines = 1,
                            color = LocalContentColor.current.copy(alpha = 0.8f),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // A null onMoreClick leaves the button out entirely; VideoPlayScreen passes none,
                // so it never appears there.
                if (onMoreClick != null) {
                    IconButton(onClick = onMoreClick, modifier = Modifier.size(42.dp)) {
                        ComposableSingletons.VideoPlayerControlKt.moreIcon()
                    }
                }
            }
            Column(Modifier.fillMaxWidth()) {
                val duration = state.duration.value
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each side is formatted on its own, so 65 000 ms of 3 725 000 ms reads
                    // 01:05/1:02:05.
                    Text(
                        "${formatTime(state.currentPositionState)}/${formatTime(duration)}",
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = VideoPlayerControlToggleFullscreen(state), modifier = Modifier.size(32.dp)) {
                        Icon(
                            if (state.isFullscreen.value) Icons.Rounded.FullscreenExit else Icons.Rounded.Fullscreen,
                            null
                        )
                    }
                }
                // The slider runs from 0 to 1 as position over duration, so 30 000 of 120 000 ms
                // gives 0.25; a duration of 0 or less pins it at 0 and avoids dividing by zero.
                Slider(
                    value = if (duration > 0) state.currentPositionState.toFloat() / duration else 0f,
                    onValueChange = VideoPlayerControlSeeking(state),
                    onValueChangeFinished = VideoPlayerControlSeeked(state),
                    modifier = Modifier.fillMaxWidth().height(30.dp)
                )
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        IconButton(onClick = { state.toggleVideoPlay() }, modifier = Modifier.size(42.dp)) {
                            Icon(if (state.isPlaying.value) Icons.Rounded.Pause else Icons.Rounded.PlayArrow, null)
                        }
                        // There is no bounds check here; VideoPlayScreen's handler does nothing
                        // past the last episode.
                        IconButton(onClick = onNextClick, modifier = Modifier.size(42.dp)) {
                            Icon(painterResource(R.drawable.ic_next), null)
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        TextButton(onClick = VideoPlayerControlShowEpisode(state)) { Text("选集", color = Color.White) }
                        // The resize and speed labels are read from state, so they change with it,
                        // while the episode label stays fixed.
                        TextButton(onClick = VideoPlayerControlShowResize(state)) {
                            Text(state.resizeText.value, color = Color.White)
                        }
                        TextButton(onClick = VideoPlayerControlShowSpeed(state)) {
                            Text(state.speedText.value, color = Color.White)
                        }
                    }
                }
            }
        }
    }
}

// 毫秒转为 mm:ss，满一小时为 h:mm:ss
private fun formatTime(ms: Long): String {
    // Integer division drops leftover milliseconds, so 59 999 ms shows 00:59. From 3600 s the
    // hours are unpadded and the minutes are taken modulo 60, so 3 600 000 ms reads 1:00:00.
    val seconds = ms / 1000
    return if (seconds >= 3600) {
        "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    } else {
        "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
