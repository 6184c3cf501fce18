/*
 * Drives MainActivity through the Compose test rule: it opens the detail of /detail/1 from its
 * Home card, then checks what the detail screen shows and writes. The tests cover related anime,
 * the favourite toggle, episode clicks, list reversal, the download sheet and retry after a failed
 * fetch. SiteRule has order 0, so it applies before the activity launches. Writes are checked by
 * reading the Room repository held by the activity's FavouriteViewModel, after waiting for the UI
 * to reflect them.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.telriro.anime.MainActivity
import com.telriro.anime.R
import com.telriro.anime.SiteRule
import com.telriro.anime.navController
import com.telriro.anime.presentation.navigation.Screen
import com.telriro.anime.presentation.screen.favourite.FavouriteViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The detail of 星之旅人 (stubs/site/catalogue.txt, /detail/1), opened from its Home card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AnimeDetailScreenTest {
    @get:Rule(order = 0) val site = SiteRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Lazy because rule.activity exists only once the compose rule is running. Taking the view
     * model from the activity lets the reads use the repository that the screens hold.
     */
    private val repository by lazy { ViewModelProvider(rule.activity)[FavouriteViewModel::class.java].roomRepository }
    private val description = "少年乘上星舰，穿越银河寻找失落的故乡。"

    private fun string(id: Int) = rule.activity.getString(id)

    /**
     * Polls for up to 10 seconds until at least one node matches, since loads finish
     * asynchronously and an immediate assertion would run ahead of them.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun waitFor(text: String) = waitFor(hasText(text))

    /**
     * Left edge in root coordinates, used to compare where two episode items sit along a row.
     */
    private fun left(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.x

    private fun openDetail() {
        waitFor("热门番剧")
        // The title may appear more than once on Home, so the first match is tapped. The
        // description text then shows that the detail has loaded.
        rule.onAllNodesWithText("星之旅人")[0].performClick()
        waitFor(description)
    }

    @Test fun detailShowsTheEntryAndARelatedAnimeOpensItsDetail() {
        openDetail()
        listOf("星之旅人", "冒险", "科幻", "第1集", "第2集", "樱花学园日常", "剑之誓约").forEach {
            rule.onNodeWithText(it).assertExists()
        }
        rule.onNodeWithText("樱花学园日常").performClick()
        waitFor("樱花盛开的学园里，几个好友的平凡日子。")
    }

    @Test fun favouriteToggleAddsAndRemovesTheFavourite() {
        openDetail()
        val toggle = hasContentDescription(string(R.string.favourite))
        rule.onNode(toggle).performClick()
        // Waiting for isOn, and later isOff, makes sure the toggle has changed before the
        // repository is read.
        waitFor(toggle and isOn())
        assertEquals(listOf("星之旅人"), runBlocking { repository.getAllFavourites().first() }.map { it.title })
        rule.onNode(toggle).performClick()
        waitFor(toggle and isOff())
        assertEquals(0, runBlocking { repository.getAllFavourites().first() }.size)
    }

    @Test fun anEpisodeClickRecordsHistoryAndOpensTheVideo() {
        openDetail()
        rule.onNodeWithText("第2集").performClick()
        rule.waitForIdle()
        // The episode click navigates to VideoPlayScreen with the clicked episode's relative URL
        // as its episodeUrl argument.
        val entry = rule.activity.navController().currentBackStackEntry!!
        assertEquals(Screen.VideoPlayScreen.route, entry.destination.route)
        assertEquals("/play/1/2", entry.arguments?.getString("episodeUrl"))
        // The view model's write resumes on the main looper: idle it while waiting.
        rule.waitUntil(5_000) { rule.waitForIdle(); runBlocking { repository.getHistory("/detail/1").first() } != null }
        val history = runBlocking { repository.getHistory("/detail/1").first() }!!
        assertEquals("星之旅人" to listOf("/play/1/2"), history.title to history.episodes.map { it.url })
    }

    @Test fun reversingTheListReversesIt() {
        openDetail()
        // The episodes lie along one row, so horizontal order gives list order. After the reverse
        // action, 第2集 comes before 第1集.
        assertTrue(left("第1集") < left("第2集"))
        rule.onNodeWithContentDescription(string(R.string.reverse_list)).performClick()
        rule.waitForIdle()
        assertTrue(left("第2集") < left("第1集"))
    }

    @Test fun aDownloadSheetClickRecordsTheDownload() {
        openDetail()
        rule.onNodeWithContentDescription(string(R.string.more)).performClick()
        rule.onNodeWithText(string(R.string.download)).performClick()
        waitFor(string(R.string.download_episode))
        // 第2集 also matches on the page behind the sheet, so the last match is clicked as the
        // sheet's entry.
        rule.onAllNodesWithText("第2集").onLast().performClick()
        // The downloaded episode is marked in the sheet and can't be downloaded twice.
        waitFor(hasText("第2集") and isNotEnabled())
        val episode = runBlocking { repository.getDownload("/detail/1").first() }!!.episodes.single()
        // The recorded episode keeps index 1 and the absolute video address from the play page,
        // and its file path ends in download/Yhdm/title/episode.mp4.
        assertEquals(Triple("第2集", 1, "${site.baseUrl}/video/1-2.mp4"), Triple(episode.name, episode.index, episode.downloadUrl))
        assertTrue(episode.filePath.endsWith("/download/Yhdm/星之旅人/第2集.mp4"))
    }

    @Test fun aFailedFetchShowsRetryAndRetryLoads() {
        waitFor("热门番剧")
        site.setAddress("http://127.0.0.1:1")
        rule.onAllNodesWithText("星之旅人")[0].performClick()
        waitFor(string(R.string.retry))
        site.setAddress(site.baseUrl)
        rule.onNodeWithText(string(R.string.retry)).performClick()
        waitFor(description)
    }
}
