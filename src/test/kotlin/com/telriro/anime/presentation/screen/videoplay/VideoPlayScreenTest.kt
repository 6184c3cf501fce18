/*
 * Tests the video play screen end to end. A History row is written through the app's Room
 * repository and resumed from the History screen. The test then inspects the ExoPlayer reached
 * through the screen's SurfaceView, checking the loaded media URI and the playback speed. It
 * covers streaming with controls, the speed and episode sheets, a downloaded file whose title
 * holds a colon, and the message shown when the recorded file is empty.
 */
package com.telriro.anime.presentation.screen.videoplay

import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import com.example.componentsui.anime.domain.model.Episode
import com.google.android.exoplayer2.Player
import com.telriro.anime.MainActivity
import com.telriro.anime.R
import com.telriro.anime.SiteRule
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.domain.model.History
import com.telriro.anime.presentation.screen.history.HistoryViewModel
import com.telriro.anime.util.SourceMode
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VideoPlayScreenTest {
    @get:Rule(order = 0) val site = SiteRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Lazy because rule.activity exists only once the compose rule is running. The
     * HistoryViewModel supplies the repository the app reads, so the written row appears on the
     * History screen.
     */
    private val repository by lazy {
        ViewModelProvider(rule.activity)[HistoryViewModel::class.java].roomRepository
    }

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Plays episodeUrl the way a user resumes it: a history row, History's "继续播放". */
    private fun resume(episodeUrl: String) {
        runBlocking {
            repository.addHistory(History("星之旅人", "", "/detail/1", SourceMode.Yhdm, episodes = listOf(Episode("第1集", episodeUrl))))
        }
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.play_history)).performClick()
        waitFor(rule.activity.getString(R.string.resume_play))
        rule.onNodeWithText(rule.activity.getString(R.string.resume_play)).performClick()
    }

    /** The screen's ExoPlayer, reached through the surface it renders to. */
    private fun player(): Player? {
        // Returns null while no SurfaceView is in the view tree yet, which makes waitForMedia keep
        // polling.
        val surface = findSurface(rule.activity.window.decorView) ?: return null
        // The first callback on Robolectric's fake surface holder is taken to be an inner-class
        // instance. Its this$0 field refers to the enclosing object, which is cast to Player.
        val listener = shadowOf(surface).fakeSurfaceHolder.callbacks.firstOrNull() ?: return null
        return listener.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(listener) as Player
    }

    /**
     * Depth-first search that returns the first SurfaceView found, visiting children in index
     * order.
     */
    private fun findSurface(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSurface(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Polls until the current media item's URI equals uri. A null player or media item just fails
     * the comparison and polling continues.
     */
    private fun waitForMedia(uri: String) = rule.waitUntil(10_000) {
        player()?.currentMediaItem?.localConfiguration?.uri?.toString() == uri
    }

    /** Taps the player (centred on the page), at its centre or at x. */
    private fun tapPlayer(x: Float? = null) {
        // Idles first so layout has settled. The click lands at the root's centre, or at x on the
        // same centre line.
        rule.waitForIdle()
        rule.onRoot().performTouchInput { click(Offset(x ?: centerX, centerY)) }
    }

    @Test fun anEpisodePlaysItsVideoWithControlsSpeedAndEpisodeSheets() {
        resume("/play/1/1")
        waitForMedia("${site.baseUrl}/video/1-1.mp4")
        // The first tap brings up the controls, showing the title and episode name.
        tapPlayer()
        waitFor("星之旅人")
        rule.onNodeWithText("第1集").assertExists()

        rule.onNodeWithText("倍速").performClick()
        waitFor("1.5X")
        rule.onNodeWithText("1.5X").performClick()
        // Choosing 1.5X changes the player speed at once, which is checked before the sheet is
        // dismissed.
        assertEquals(1.5f, player()!!.playbackParameters.speed)
        // A tap left of the sheet dismisses it; the controls then show the chosen speed.
        tapPlayer(x = 20f)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1.5X").fetchSemanticsNodes().isEmpty() }
        tapPlayer()
        waitFor("1.5X")

        rule.onNodeWithText("选集").performClick()
        waitFor("第2集")
        // Picking 第2集 in the 选集 sheet switches the player to that episode's video.
        rule.onNodeWithText("第2集").performClick()
        waitForMedia("${site.baseUrl}/video/1-2.mp4")
    }

    /** Records a download titled [title] of 第1集 (an empty file unless [bytes]), returning its id. */
    private fun download(title: String, file: File, bytes: Int) = runBlocking {
        // Writes bytes zero bytes first, so fileSize records the file's real length, which is 0
        // when bytes is 0. The id returned is read back by detail URL /detail/1.
        file.writeBytes(ByteArray(bytes))
        repository.addDownload(
            Download(
                title, "/detail/1", "", SourceMode.Yhdm,
                listOf(DownloadDetail("第1集", "", 0, "${site.baseUrl}/video/1-1.mp4", file.path, fileSize = file.length())),
            )
        )
        repository.getDownload("/detail/1").first()!!.id
    }

    /** A title may itself hold a colon, the separator of the local video address. */
    @Test fun aDownloadedEpisodePlaysFromItsFile() {
        val file = File(rule.activity.filesDir, "1-1.mp4")
        // The address has the form fromLocalVideo:id:title:episode. Here the title Re:星之旅人 adds a
        // colon of its own, and the player must still open the file's path.
        resume("fromLocalVideo:${download("Re:星之旅人", file, 64)}:Re:星之旅人:第1集")
        waitForMedia(file.path)
    }

    @Test fun anEpisodeWithNoRecordedFileShowsAFailure() {
        // The file is written with zero bytes, so the recorded fileSize is 0, and the screen must
        // show no_local_video.
        resume("fromLocalVideo:${download("星之旅人", File(rule.activity.filesDir, "1-1.mp4"), 0)}:星之旅人:第1集")
        waitFor(rule.activity.getString(R.string.no_local_video))
    }
}
