package com.telriro.videoplayer

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope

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
            addListener(state)
            state
        }
    }
}
