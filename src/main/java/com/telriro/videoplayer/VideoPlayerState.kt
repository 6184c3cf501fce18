/*
 * Builds one ExoPlayer per composition and wraps it in VideoPlayerStateImpl, which turns player
 * callbacks and user gestures into Compose state that the player UI reads. The Impl is registered
 * as the player's listener, so the ready, playing, size and duration states follow ExoPlayer.
 * Visibility, seek preview, speed and resize states change only through the state's own methods.
 * Two coroutines on the given scope share the control bar: a progress loop copies the playback
 * position while the bar shows, and a hide timer ends that loop. Dragging the seek bar holds off
 * both, through isSeeking and a cancelled timer. Fullscreen and audio focus act on the Activity
 * and AudioManager directly.
 */
package com.telriro.videoplayer

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.telriro.anime.util.getPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passing a custom config replaces the default, so both seek increments revert to ExoPlayer's own
 * unless set again.
 */
@Composable
fun rememberVideoPlayerState(
    hideDelayMs: Long = 6000,
    updateIntervalMs: Long = 500,
    scope: CoroutineScope = rememberCoroutineScope(),
    context: Context = LocalContext.current,
    config: ExoPlayer.Builder.() -> Unit = {
        setSeekForwardIncrementMs(10_000)
        setSeekBackIncrementMs(10_000)
    }
): VideoPlayerState {
    // remember has no keys, so the player is built once and later argument changes are ignored.
    return remember {
        // run makes the new player the receiver, so this below is the ExoPlayer and the block's
        // result, state, is what remember keeps.
        ExoPlayer.Builder(context).apply(config).build().run {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Throws ClassCastException unless context is itself an Activity.
            val window = (context as Activity).window
            val state = VideoPlayerStateImpl(
                this,
                audioManager,
                window,
                scope,
                hideDelayMs,
                updateIntervalMs
            )
            // Without this registration, isReady, isPlaying, duration and videoSize never change
            // after construction.
            addListener(state)
            state
        }
    }
}

/** 播放器状态：控制栏、进度、倍速、画面比例、全屏、音频焦点与侧边栏 */
interface VideoPlayerState {
    val player: ExoPlayer
    val audioManager: AudioManager
    val window: Window
    val context: Context
    val scope: CoroutineScope
    val control: Control

    val videoSize: State<VideoSize>
    val videoResizeMode: State<ResizeMode>
    val resizeText: State<String>
    val speedText: State<String>
    val isReady: State<Boolean>
    val isPlaying: State<Boolean>
    val isFullscreen: State<Boolean>
    val isControlUiVisible: State<Boolean>
    val isEpisodeUiVisible: State<Boolean>
    val isSpeedUiVisible: State<Boolean>
    val isResizeUiVisible: State<Boolean>
    val duration: State<Long>

    /** 进度条与拖动预览显示的位置（毫秒） */
    var currentPositionState: Long

    /** 长按倍速、音量、亮度提示 */
    var showSpeedUi: Boolean
    var showVolumeUi: Boolean
    var showBrightnessUi: Boolean

    fun showControlUi()
    /**
     * A default of 0 still hides through a launched coroutine, so the bar disappears on the next
     * dispatch rather than within the call.
     */
    fun hideControlUi(delaySecond: Int = 0)
    fun toggleControlUiVisibility()
    fun toggleVideoPlay()
    fun seekTo(position: Long)
    fun onSeeking(progress: Float)
    fun onSeeked()
    fun setSpeed(text: String, speed: Float)
    fun setResizeMode(text: String, mode: ResizeMode)
    fun showEpisodeUi()
    fun showSpeedUi()
    fun showResizeUi()
    fun hideSideSheet()
    fun requestAudioFocus()
    fun abandonAudioFocus()

    /**
     * Setting fullscreen in VideoPlayerStateImpl also switches the Activity's requested
     * orientation.
     */
    interface Control {
        var fullscreen: Boolean
    }
}

class VideoPlayerStateImpl(
    override val player: ExoPlayer,
    override val audioManager: AudioManager,
    override val window: Window,
    override val scope: CoroutineScope,
    private val hideDelayMs: Long,
    private val updateIntervalMs: Long,
) : VideoPlayerState, Player.Listener {
    /**
     * This context is cast to Activity wherever orientation changes, so the window must belong to
     * an Activity.
     */
    override val context: Context = window.context
    /**
     * These states start from the player as it is at construction, and the Player.Listener
     * callbacks below keep them current.
     */
    override val videoSize = mutableStateOf(player.videoSize)
    override val videoResizeMode = mutableStateOf(ResizeMode.Fit)
    /**
     * This is the label for the default Fit mode; setResizeMode replaces the label and the mode
     * together.
     */
    override val resizeText = mutableStateOf("适应")
    /**
     * This is a placeholder label until setSpeed is first called; the player's own speed is never
     * read back here.
     */
    override val speedText = mutableStateOf("倍速")
    override val isReady = mutableStateOf(false)
    override val isPlaying = mutableStateOf(player.isPlaying)
    override val isFullscreen = mutableStateOf(false)
    override val isControlUiVisible = mutableStateOf(false)
    override val isEpisodeUiVisible = mutableStateOf(false)
    override val isSpeedUiVisible = mutableStateOf(false)
    override val isResizeUiVisible = mutableStateOf(false)
    /**
     * Stays 0 until the player first reaches STATE_READY, so before that onSeeking maps every drag
     * to position 0.
     */
    override val duration = mutableLongStateOf(0L)
    override var currentPositionState by mutableLongStateOf(0L)
    override var showSpeedUi by mutableStateOf(false)
    override var showVolumeUi by mutableStateOf(false)
    override var showBrightnessUi by mutableStateOf(false)

    /**
     * True between onSeeking and onSeeked, so the progress loop doesn't overwrite the drag preview
     * with the playing position.
     */
    private var isSeeking = false
    /**
     * At most one hide is pending: each new timer cancels the previous one, so only the latest
     * delay counts.
     */
    private var hideJob: Job? = null
    private var progressJob: Job? = null
    private val orientationListener = OrientationListener(this, context)
    /**
     * Transient focus with delayed gain allowed: a request may be answered later, and that grant
     * arrives through the listener below.
     */
    private val audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
        )
        .setAcceptsDelayedFocusGain(true)
        .setOnAudioFocusChangeListener { change -> if (change < 0) player.pause() }
        .build()

    override val control = object : VideoPlayerState.Control {
        override var fullscreen: Boolean
            get() = isFullscreen.value
            set(value) {
                isFullscreen.value = value
                // Throws ClassCastException unless the window's context is an Activity.
                val activity = context as Activity
                if (value) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // Automatic rotation follows the stored preference enableAutoOrientation,
                    // which counts as on when it was never set.
                    if (getPreferences(context).getBoolean("enableAutoOrientation", true)) {
                        orientationListener.enable()
                    }
                } else {
                    // Leaving fullscreen stops the orientation listener whether or not it was
                    // enabled, then forces portrait.
                    orientationListener.disable()
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
    }

    override fun showControlUi() {
        isControlUiVisible.value = true
        // This guard keeps a single progress loop: repeated calls while the bar shows only restart
        // the hide timer.
        if (progressJob?.isActive != true) {
            progressJob = scope.launch {
                while (true) {
                    // With updateIntervalMs at 500, the bar's position moves in steps of about
                    // half a second of playback.
                    if (!isSeeking) currentPositionState = player.currentPosition
                    delay(updateIntervalMs)
                }
            }
        }
        // The timer restarts on every call, so each show pushes hiding back by a full hideDelayMs,
        // 6000 ms by default.
        hideAfter(hideDelayMs)
    }

    /**
     * For example, delaySecond 3 waits 3000 ms.
     */
    override fun hideControlUi(delaySecond: Int) = hideAfter(delaySecond * 1000L)

    private fun hideAfter(delayMs: Long) {
        hideJob?.cancel()
        hideJob = scope.launch {
            delay(delayMs)
            isControlUiVisible.value = false
            // Ending the loop here means the position stops updating whenever the bar is hidden.
            progressJob?.cancel()
        }
    }

    override fun toggleControlUiVisibility() {
        // Hides with no delay.
        if (isControlUiVisible.value) hideControlUi() else showControlUi()
    }

    override fun toggleVideoPlay() {
        if (player.isPlaying) player.pause() else player.play()
    }

    override fun seekTo(position: Long) {
        // Clamped into 0..contentDuration: with 120000 ms of content, -5000 becomes 0 and 130000
        // becomes 120000. When the duration is unknown, its negative value is raised to 0, so
        // every target becomes 0.
        currentPositionState = position.coerceIn(0L, player.contentDuration.coerceAtLeast(0L))
        player.seekTo(currentPositionState)
    }

    override fun onSeeking(progress: Float) {
        isSeeking = true
        // Cancelling the timer keeps the bar up for the whole drag; onSeeked starts it again.
        hideJob?.cancel()
        // progress is a fraction of the duration, so 0.25 of 1200000 ms previews 300000 ms, which
        // the bar shows at once.
        currentPositionState = (progress * duration.longValue).toLong()
    }

    override fun onSeeked() {
        isSeeking = false
        // Only here does the player jump, to the last previewed position as clamped by seekTo.
        seekTo(currentPositionState)
        hideAfter(hideDelayMs)
    }

    override fun setSpeed(text: String, speed: Float) {
        speedText.value = text
        player.setPlaybackSpeed(speed)
    }

    override fun setResizeMode(text: String, mode: ResizeMode) {
        resizeText.value = text
        videoResizeMode.value = mode
    }

    override fun showEpisodeUi() = showSideSheet(isEpisodeUiVisible)

    override fun showSpeedUi() = showSideSheet(isSpeedUiVisible)

    override fun showResizeUi() = showSideSheet(isResizeUiVisible)

    private fun showSideSheet(sheet: MutableState<Boolean>) {
        // Opening a sheet hides the control bar at once but leaves any other open sheet as it is;
        // hideSideSheet closes all three.
        hideControlUi()
        sheet.value = true
    }

    override fun hideSideSheet() {
        isEpisodeUiVisible.value = false
        isSpeedUiVisible.value = false
        isResizeUiVisible.value = false
    }

    override fun requestAudioFocus() {
        audioManager.requestAudioFocus(audioFocusRequest)
    }

    override fun abandonAudioFocus() {
        audioManager.abandonAudioFocusRequest(audioFocusRequest)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Buffering, idle and ended all set this to false.
        isReady.value = playbackState == Player.STATE_READY
        // The duration is read again each time playback becomes ready, and an unknown duration is
        // stored as 0.
        if (playbackState == Player.STATE_READY) duration.longValue = player.contentDuration.coerceAtLeast(0L)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        this.isPlaying.value = isPlaying
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        this.videoSize.value = videoSize
    }
}
