/*
 * Robolectric tests that run VideoPlayerStateImpl against a real ExoPlayer inside a launched
 * ComponentActivity. Each test builds its state through state() and passes the scope its timing
 * needs. MainScope is used where the main looper is advanced by hand, and runTest's
 * backgroundScope where virtual time decides when the controls hide. Every test releases its
 * player at the end.
 */
package com.telriro.videoplayer

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayerStateTest {
    /**
     * This rule is not annotated on its own, so it runs only inside chain, after the outer rule
     * has registered the activity.
     */
    private val rule = createAndroidComposeRule<ComponentActivity>()

    // The app's manifest has no ComponentActivity, so it is registered before the rule launches it.
    @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(rule)

    private fun state(scope: CoroutineScope): VideoPlayerStateImpl {
        val activity = rule.activity
        val player = ExoPlayer.Builder(activity).build()
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The state is added as a Player listener so that player events reach it. The hide test
        // expects the controls to go 6000 ms after they are shown.
        return VideoPlayerStateImpl(player, audioManager, activity.window, scope, 6000, 500)
            .also { player.addListener(it) }
    }

    /** One second of silent 8 kHz 16-bit mono PCM in a WAV file. */
    private fun wavFile(): File {
        // 8000 samples a second × 2 bytes × 1 channel = 16000 bytes, which is one second of sound.
        val data = 16000
        // This is a 44-byte header. The RIFF size is 36 + 16000 = 16036, the file length less 8.
        // The fmt chunk is 16 bytes: format 1 (PCM), 1 channel, 8000 Hz, byte rate 16000, block
        // align 2, 16 bits.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        return File.createTempFile("silence", ".wav").apply { writeBytes(header.array() + ByteArray(data)) }
    }

    @Test fun seekIsClampedToTheDuration() {
        val state = state(MainScope())
        state.player.setMediaItem(mediaItemCreator(wavFile().toURI().toString()))
        state.player.prepare()
        // Each of at most 500 rounds runs 10 ms of the paused main looper, so callbacks posted to
        // it run. It also sleeps 5 ms of real time while ExoPlayer loads on its own thread. Once
        // isReady is true, the remaining rounds do nothing.
        repeat(500) {
            if (!state.isReady.value) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(5)
            }
        }
        val duration = state.duration.value
        // 16000 data bytes at 16000 bytes a second make 1000 ms; the range leaves slack below
        // that.
        assertTrue(duration in 900..1000)
        // 5000 ms lies past the end, so the position must be clamped to the duration.
        state.seekTo(5000)
        assertEquals(duration, state.currentPositionState)
        state.seekTo(-300)
        assertEquals(0L, state.currentPositionState)
        assertEquals(0L, state.player.currentPosition)
        state.player.release()
    }

    /**
     * With a 6000 ms delay, the controls are still shown at 5999 ms and gone at 6001 ms of virtual
     * time. backgroundScope is cancelled when the body ends, so a pending hide does not hold up
     * runTest.
     */
    @Test fun controlsHideAfterTheDelayButNotWhileSeeking() = runTest {
        val state = state(backgroundScope)
        state.showControlUi()
        advanceTimeBy(5999)
        assertTrue(state.isControlUiVisible.value)
        advanceTimeBy(2)
        assertFalse(state.isControlUiVisible.value)

        state.showControlUi()
        state.onSeeking(0.5f)
        advanceTimeBy(7000)
        assertTrue(state.isControlUiVisible.value)
        state.onSeeked()
        // After onSeeked, the hide needs another full delay. runCurrent runs whatever is due at
        // the new virtual time.
        advanceTimeBy(6001)
        runCurrent()
        assertFalse(state.isControlUiVisible.value)
        state.player.release()
    }

    /**
     * A 1600×900 video (16:9) is placed in a 320×240 px box. Fit gives 320 × 320·9/16 = 180. Zoom
     * fills the height, 240·16/9 = 426.7, so the width is 426. Fill stretches the video to the
     * box.
     */
    @Test fun surfaceIsLaidOutPerResizeMode() {
        val state = state(MainScope())
        state.onVideoSizeChanged(VideoSize(1600, 900))
        rule.setContent {
            val size = with(rule.density) { Modifier.size(320.toDp(), 240.toDp()) }
            VideoPlayer(size, "", state, onBackPress = {}) {}
        }
        fun surfaceSize(mode: ResizeMode): Pair<Int, Int> {
            rule.runOnIdle { state.setResizeMode("", mode) }
            rule.waitForIdle()
            val surface = findSurface(rule.activity.window.decorView)!!
            return surface.width to surface.height
        }
        assertEquals(320 to 180, surfaceSize(ResizeMode.Fit))
        assertEquals(426 to 240, surfaceSize(ResizeMode.Zoom))
        assertEquals(320 to 240, surfaceSize(ResizeMode.Fill))
        state.player.release()
    }

    /**
     * Searches depth-first and returns the first SurfaceView in child order. It returns null when
     * there is none, which makes the !! above throw.
     */
    private fun findSurface(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSurface(view.getChildAt(it)) }
        else -> null
    }
}
