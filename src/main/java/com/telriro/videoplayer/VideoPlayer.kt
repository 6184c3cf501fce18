/*
 * Builds a Compose video player around the ExoPlayer held in VideoPlayerState: a SurfaceView sized
 * by a custom layout modifier, a fading controller overlay, and pointer handlers for taps and
 * drags. The public VideoPlayer loads the URL into the player whenever url changes, requests audio
 * focus, resumes playback on ON_RESUME and abandons focus on disposal, then delegates drawing to
 * the private overload. Gestures write shared flags and a preview position into VideoPlayerState,
 * and a horizontal drag seeks only when it ends. Volume drags go to AudioManager STREAM_MUSIC and
 * brightness drags go to the window attributes.
 */
package com.telriro.videoplayer

import android.media.AudioManager
import android.view.SurfaceView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.util.MimeTypes
import kotlin.math.abs

// .m3u8 地址按 HLS 播放
fun mediaItemCreator(url: String): MediaItem = MediaItem.Builder()
    .setUri(url)
    .setMimeType(if (url.endsWith(".m3u8")) MimeTypes.APPLICATION_M3U8 else null)
    .build()

// 点击手势：点击显示控制栏、长按倍速、双击播放/暂停
private fun Modifier.defaultPlayerTapGestures(
    playerState: VideoPlayerState,
    haptics: HapticFeedback
): Modifier {
    // The key is Unit, so the gesture block is not restarted on recomposition, and the lambdas
    // keep the playerState and haptics captured the first time.
    return pointerInput(Unit) {
        detectTapGestures(
            onTap = {
                // 点击：切换控制栏显示
                playerState.toggleControlUiVisibility()
            },
            onDoubleTap = {
                // 双击：播放/暂停
                playerState.toggleVideoPlay()
            },
            onLongPress = {
                // 长按：显示倍速 UI
                playerState.showSpeedUi = true
                playerState.player.playbackParameters = PlaybackParameters(2f)
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            },
            onPress = {
                try {
                    // awaitRelease throws if the press is cancelled instead of released, so the
                    // finally block resets speed in both cases.
                    awaitRelease()
                } catch (cause: Throwable) {
                    // Rethrowing keeps the cancellation propagating to the gesture detector after
                    // cleanup.
                    throw cause
                } finally {
                    // 松开后恢复正常倍速
                    if (playerState.showSpeedUi) {
                        // The reset only runs after a long press has set showSpeedUi, so a plain
                        // tap or double tap leaves playbackParameters untouched.
                        playerState.showSpeedUi = false
                        playerState.player.playbackParameters = PlaybackParameters(1f)
                    }
                }
            }
        )
    }
}

// 拖动手势：水平拖动快进快退；竖直拖动时左侧调节音量、右侧调节亮度
private fun Modifier.defaultPlayerDragGestures(playerState: VideoPlayerState): Modifier {
    // These locals live for the whole pointerInput block and persist across gestures, so
    // onDragStart must clear the direction flags each time.
    return pointerInput(Unit) {
        var startX = 0f
        var startY = 0f
        var horizontalDrag = false
        var verticalDrag = false
        var volumeDrag = false
        var startPosition = 0L
        var volumeUiState = 0
        var brightnessState = 0f
        // The slop is converted to pixels once with the current density.
        val edgeSlopPx = 12.dp.toPx()
        val audioManager = playerState.audioManager
        // Dragging across the full width maps to this many milliseconds.
        val maxTimeMs = 2 * 60_000L // 最大快进/快退 2 分钟
        // The attributes object is read once here, then mutated and reassigned in onDrag.
        val windowState = playerState.window.attributes

        detectDragGestures(
            onDragStart = { start ->
                startX = start.x
                startY = start.y
                horizontalDrag = false
                verticalDrag = false
                volumeDrag = false
            },
            onDragEnd = {
                if (horizontalDrag) {
                    // 水平拖动结束：应用 seek
                    playerState.seekTo(playerState.currentPositionState)
                    // The controls hide one second after the seek is applied.
                    playerState.hideControlUi(delaySecond = 1)
                }
                playerState.showVolumeUi = false
                playerState.showBrightnessUi = false
            },
            onDrag = { change, _ ->
                val dx = change.position.x - startX
                val dy = startY - change.position.y

                // 超过阈值后确定拖动方向
                if (!horizontalDrag && !verticalDrag) {
                    // Direction is locked once, on the first move past the slop. For example, with
                    // a 30 px slop, dx 40 and dy 10 choose horizontal, and the start position is
                    // captured for relative seeking.
                    if (abs(dx) > edgeSlopPx && abs(dx) > abs(dy)) {
                        horizontalDrag = true
                        startPosition = playerState.player.currentPosition
                    } else if (abs(dy) > edgeSlopPx) {
                        verticalDrag = true
                        // A vertical drag starting in the left half adjusts volume, and one in the
                        // right half adjusts brightness.
                        volumeDrag = startX < size.width / 2
                        if (volumeDrag) {
                            // The current volume becomes the baseline that drag deltas are added
                            // to.
                            volumeUiState = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            playerState.showVolumeUi = true
                        } else {
                            brightnessState =
                                if (windowState.screenBrightness >= 0f) windowState.screenBrightness else 0.5f
                            playerState.showBrightnessUi = true
                        }
                    }
                }

                when {
                    // 水平拖动：快进快退
                    horizontalDrag -> {
                        // The offset is proportional to horizontal travel. For example, width 1080
                        // and dx 540 give 120000 * 540 / 1080 = 60000 ms forward.
                        val progressDelta = (maxTimeMs * dx / size.width).toLong()
                        // If the duration is unknown and reported as negative, coerceAtLeast makes
                        // the upper bound 0, which pins the preview position at 0.
                        playerState.currentPositionState = (startPosition + progressDelta).coerceIn(
                            0L,
                            playerState.player.contentDuration.coerceAtLeast(0L)
                        )
                    }
                    // 左侧：音量调节
                    verticalDrag && volumeDrag -> {
                        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        // dy grows upward, so dragging up raises volume. With max 15, height 2000,
                        // dy 400 and a baseline of 5, the result is 5 + 3 = 8, truncated by toInt
                        // and clamped to the valid range.
                        val volume = (volumeUiState + dy / size.height * maxVolume).toInt().coerceIn(0, maxVolume)
                        // Flags 0 set the volume without requesting the system volume panel.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
                    }
                    // 右侧：亮度调节
                    verticalDrag -> {
                        // A full-height drag spans the whole brightness range. The value is
                        // clamped to 0.01..1.
                        windowState.screenBrightness = (brightnessState + dy / size.height).coerceIn(0.01f, 1f)
                        // Changes to the attributes object apply only once it is assigned back to
                        // the window.
                        playerState.window.attributes = windowState
                    }
                }
            }
        )
    }
}

// 自适应布局 Modifier：根据视频宽高比和 ResizeMode 自适应调整 SurfaceView 大小
private fun Modifier.adaptiveLayout(aspectRatio: Float, resizeMode: ResizeMode = ResizeMode.Fit) = layout { measurable, constraints ->
    val videoRatio = constraints.maxWidth / constraints.maxHeight.toFloat()
    // videoRatio holds the container's width/height ratio. The child constraints chosen here are
    // also used below to centre the view.
    val child = when {
        // When the ratio is unknown, the width is capped at 16:9 of the container height.
        aspectRatio <= 0f -> constraints.copy(maxWidth = (constraints.maxHeight * (16 / 9f)).toInt())
        else -> {
            // A positive value means the video is wider than the container. For example, a 16:9
            // video in a 1080x1920 container gives 1.778 / 0.5625 - 1 ≈ 2.16.
            val ratioDiff = aspectRatio / videoRatio - 1
            // Ratios within 1% of each other use the container constraints unchanged.
            if (abs(ratioDiff) <= 0.01f) {
                constraints
            } else {
                when (resizeMode) {
                    // Fit shrinks the other axis so the whole frame fits. In the example, the
                    // height becomes 1080 / 1.778 ≈ 607.
                    ResizeMode.Fit -> if (ratioDiff > 0) {
                        constraints.copy(maxHeight = (constraints.maxWidth / aspectRatio).toInt())
                    } else {
                        constraints.copy(maxWidth = (constraints.maxHeight * aspectRatio).toInt())
                    }

                    // Zoom and Full grow the other axis past the container, so centring crops the
                    // edges. In the example, the width becomes about 3413 with a negative x
                    // offset.
                    ResizeMode.Zoom, ResizeMode.Full -> if (ratioDiff > 0) {
                        constraints.copy(maxWidth = (constraints.maxHeight * aspectRatio).toInt())
                    } else {
                        constraints.copy(maxHeight = (constraints.maxWidth / aspectRatio).toInt())
                    }

                    ResizeMode.FixedWidth -> constraints.copy(maxHeight = (constraints.maxWidth / aspectRatio).toInt())
                    ResizeMode.FixedHeight -> constraints.copy(maxWidth = (constraints.maxHeight * aspectRatio).toInt())
                    // This mode uses the fixed ratio instead of the video's, and only the ratio
                    // comparison picks the axis.
                    ResizeMode.FixedRatio_16_9 -> if (ratioDiff > 0) {
                        constraints.copy(maxHeight = (constraints.maxWidth / (16 / 9f)).toInt())
                    } else {
                        constraints.copy(maxWidth = (constraints.maxHeight * (16 / 9f)).toInt())
                    }

                    ResizeMode.FixedRatio_4_3 -> if (ratioDiff > 0) {
                        constraints.copy(maxHeight = (constraints.maxWidth / (4 / 3f)).toInt())
                    } else {
                        constraints.copy(maxWidth = (constraints.maxHeight * (4 / 3f)).toInt())
                    }

                    // Fill 及其他模式：保持原约束
                    else -> constraints
                }
            }
        }
    }

    // The container keeps its full size while the child is measured with the adjusted limits.
    val placeable = measurable.measure(child)
    // Offsets come from the child constraints rather than the placeable's measured size.
    layout(constraints.maxWidth, constraints.maxHeight) {
        placeable.placeRelative(
            (constraints.maxWidth - child.maxWidth) / 2,
            (constraints.maxHeight - child.maxHeight) / 2
        )
    }
}

/**
 * 视频播放器组件
 *
 * @param modifier Modifier 外层修饰符
 * @param url 视频 URL 地址
 * @param playerState 播放器状态对象
 * @param lifecycleOwner 生命周期所有者
 * @param onBackPress 返回按钮回调
 * @param controller 控制栏 UI
 */
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    url: String,
    playerState: VideoPlayerState,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onBackPress: () -> Unit,
    controller: @Composable () -> Unit,
) {
    // The content is drawn first, and the effects below attach playback and lifecycle behaviour to
    // the same composition.
    VideoPlayer(modifier, playerState, controller)

    // 生命周期观察：恢复播放
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME is handled here, and no other lifecycle event changes playback.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> playerState.player.play()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Runs when lifecycleOwner changes or the composable leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            playerState.abandonAudioFocus()
        }
    }

    // URL 变化时重新创建 MediaItem 并播放
    LaunchedEffect(url) {
        // Keyed on url, so this whole block reruns and replaces the media item on every URL
        // change.
        playerState.player.setMediaItem(mediaItemCreator(url))
        playerState.player.prepare()
        playerState.player.playWhenReady = true
        playerState.requestAudioFocus()
    }

    // 返回按钮处理
    BackHandler {
        onBackPress()
    }
}

@Composable
private fun VideoPlayer(
    modifier: Modifier,
    playerState: VideoPlayerState,
    controller: @Composable () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // Tap and drag detectors are chained as separate pointerInput modifiers on the same full-size
    // box.
    var gestureModifier = modifier.fillMaxSize()
    gestureModifier = gestureModifier.defaultPlayerTapGestures(playerState, haptic)
    gestureModifier = gestureModifier.defaultPlayerDragGestures(playerState)

    Box(modifier = gestureModifier, contentAlignment = Alignment.TopStart) {
        val videoSize = playerState.videoSize.value
        // A zero dimension yields ratio 0, which selects the 16:9 fallback in adaptiveLayout.
        val ratio = if (videoSize.height == 0 || videoSize.width == 0) {
            0f
        } else {
            // pixelWidthHeightRatio corrects non-square pixels. For example, 1440x1080 with 1.333
            // gives about 1.778.
            videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
        }
        val adaptiveModifier = Modifier.adaptiveLayout(ratio, playerState.videoResizeMode.value)
        // The factory runs once, so the player is bound to this SurfaceView only when the view is
        // created.
        AndroidView(
            factory = { context ->
                val surfaceView = SurfaceView(context)
                playerState.player.setVideoSurfaceView(surfaceView)
                surfaceView
            },
            modifier = adaptiveModifier
        )

        // The controller fades in and out as isControlUiVisible changes.
        AnimatedVisibility(
            visible = playerState.isControlUiVisible.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            controller()
        }
    }
}
