/*
 * Drives MainActivity against the local site server to check downloading, listing, deleting and
 * retrying episodes. SiteRule must start first, so the Yhdm address points at the server before
 * the activity launches. The tests reach the download repository through the activity's
 * DownloadViewModel to seed and read records. They wait on texts, because database and network
 * work finish off the test thread. One test downloads from the detail screen and plays the file
 * locally, one seeds two episodes and deletes them, and one seeds an address that the server
 * doesn't serve.
 */
package com.telriro.anime

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.presentation.navigation.Screen
import com.telriro.anime.presentation.screen.download.DownloadViewModel
import com.telriro.anime.util.SourceMode
import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Downloads of 星之旅人 (stubs/site/catalogue.txt, /detail/1), reached from Home's app bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DownloadScreenTest {
    @get:Rule(order = 0) val site = SiteRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Lazy, because rule.activity exists only once the compose rule has launched it.
     */
    private val repository by lazy {
        ViewModelProvider(rule.activity)[DownloadViewModel::class.java].downloadRepository
    }

    private fun text(id: Int) = rule.activity.getString(id)

    /**
     * Waits for exactly count matches, so count 0 waits for the text to disappear; fails after 10
     * s.
     */
    private fun waitFor(text: String, count: Int = 1) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().size == count }

    /**
     * Returns the first emission for the detail path, or null when no download is saved.
     */
    private fun saved() = runBlocking { repository.getDownload("/detail/1").first() }

    /** Records the episodes (name to episode page) under title, where the detail screen would save them. */
    private fun downloaded(title: String, vararg episodes: Pair<String, String>) = runBlocking {
        // The '/' becomes '_' so that a title like 星之旅人/剧场版 names one folder, not nested ones;
        // getExternalFilesDir also creates it.
        val folder = rule.activity.getExternalFilesDir("download/Yhdm/${title.replace('/', '_')}")!!
        // This writes records only; the app itself is expected to fetch each page address into
        // folder/name.mp4, which the later status waits rely on.
        repository.addDownload(
            Download(title, "/detail/1", "", SourceMode.Yhdm, episodes.mapIndexed { i, (name, page) ->
                DownloadDetail(name, "", i, page, "${folder.path}/$name.mp4")
            })
        )
        folder
    }

    /** Home's 下载 button, then the download's row. */
    private fun openDownload(title: String) {
        rule.onNodeWithContentDescription(text(R.string.download)).performClick()
        waitFor(text(R.string.download))
        rule.onNodeWithText(title).performClick()
    }

    @Test fun aDownloadFromTheDetailDownloadsItsVideoAndPlaysLocally() {
        waitFor("热门番剧")
        // Index 0 takes the first of the nodes on Home that show this title.
        rule.onAllNodesWithText("星之旅人")[0].performClick()
        waitFor("第2集")
        rule.onNodeWithContentDescription(text(R.string.more)).performClick()
        rule.onNodeWithText(text(R.string.download)).performClick()
        waitFor(text(R.string.download_episode))
        // Picks the last node named 第2集, since by now the name appears more than once on screen.
        rule.onAllNodesWithText("第2集").onLast().performClick()
        // Waits until that episode's entry is disabled, which the test takes as the sign that the
        // download was accepted.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("第2集") and isNotEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

        openDownload("星之旅人")
        waitFor(text(R.string.complete))
        val file = File(rule.activity.getExternalFilesDir("download/Yhdm/星之旅人"), "第2集.mp4")
        // Compares against a fresh fetch of the same address, so the saved file must match the
        // served video byte for byte.
        assertArrayEquals(URL("${site.baseUrl}/video/1-2.mp4").readBytes(), file.readBytes())
        // waitUntil alone doesn't run the main looper, where Room hands the update back to the view model
        rule.waitUntil(10_000) { rule.waitForIdle(); saved()!!.episodes[0].fileSize == file.length() }

        rule.onNodeWithText("第2集").performClick()
        rule.waitForIdle()
        val entry = rule.activity.navController().currentBackStackEntry!!
        assertEquals(Screen.VideoPlayScreen.route, entry.destination.route)
        // The local playback argument joins fromLocalVideo, the saved download's id, the title and
        // the episode with colons.
        assertEquals("fromLocalVideo:${saved()!!.id}:星之旅人:第2集", entry.arguments?.getString("episodeUrl"))
    }

    /** The title holds a separator: the folder removed is the one the detail screen names. */
    @Test fun deleteRemovesTheRowsAndFiles() {
        // Both episodes point at videos the server serves, so both rows should reach the complete
        // state.
        val folder = downloaded("星之旅人/剧场版", "第1集" to "${site.baseUrl}/video/1-1.mp4", "第2集" to "${site.baseUrl}/video/1-2.mp4")
        openDownload("星之旅人/剧场版")
        waitFor(text(R.string.complete), count = 2)

        // A long press opens the row's menu, and delete there removes one episode's row and file.
        rule.onNodeWithText("第1集").performTouchInput { longClick() }
        rule.onNodeWithText(text(R.string.delete)).performClick()
        waitFor("第1集", count = 0)
        assertFalse(File(folder, "第1集.mp4").exists())
        assertEquals(listOf("第2集"), saved()!!.episodes.map { it.name })

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("星之旅人/剧场版")
        rule.onNodeWithText("星之旅人/剧场版").performTouchInput { longClick() }
        rule.onNodeWithText(text(R.string.delete)).performClick()
        waitFor("星之旅人/剧场版", count = 0)
        // Deleting the whole download removes the folder named with '_' and leaves no records
        // behind.
        assertFalse(folder.exists())
        assertTrue(runBlocking { repository.getAllDownloads().first() }.isEmpty())
    }

    @Test fun failingAddressShowsRetry() {
        // Episode 99 is an address the server isn't expected to serve, so the row must show retry
        // and leave no file.
        val folder = downloaded("星之旅人", "第1集" to "${site.baseUrl}/video/1-99.mp4")
        openDownload("星之旅人")
        waitFor(text(R.string.retry))
        assertFalse(File(folder, "第1集.mp4").exists())
    }
}
