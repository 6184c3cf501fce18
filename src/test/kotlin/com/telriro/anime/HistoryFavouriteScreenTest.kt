/*
 * Seeds history and favourite records straight into the app's Room repository, then drives Home's
 * app-bar buttons to check ordering, navigation and deletion. SiteRule starts first so that detail
 * pages load from the local server. played advances Robolectric's clock between records so each
 * gets a distinct time. assertRoute reads the back stack through navController() once the UI has
 * settled.
 */
package com.telriro.anime

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.domain.model.Favourite
import com.telriro.anime.domain.model.History
import com.telriro.anime.presentation.navigation.Screen
import com.telriro.anime.presentation.screen.history.HistoryViewModel
import com.telriro.anime.util.SourceMode
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** Opened from Home's app bar; rows name anime of stubs/site/catalogue.txt, whose detail the stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HistoryFavouriteScreenTest {
    @get:Rule(order = 0) val site = SiteRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /** The singleton repository Hilt gives the app's view models. */
    private val repository by lazy {
        ViewModelProvider(rule.activity)[HistoryViewModel::class.java].roomRepository
    }

    private fun string(id: Int) = rule.activity.getString(id)

    /** Taps Home's app-bar button labelled id and waits for the screen of that title. */
    private fun open(id: Int) {
        rule.onNodeWithContentDescription(string(id)).performClick()
        waitFor(string(id))
    }

    /**
     * Waits for at least one node with the text; fails after 5 s.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Gives the y of the node's top in root coordinates, where smaller means higher on screen;
     * throws if the text matches zero nodes or several.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y

    private fun assertRoute(route: String, key: String, value: String) {
        // Lets the click's navigation finish before the back stack is read.
        rule.waitForIdle()
        val entry = rule.activity.navController().currentBackStackEntry!!
        assertEquals(route, entry.destination.route)
        assertEquals(value, entry.arguments?.getString(key))
    }

    /**
     * Records an anime with one episode; for example, id 3 gives the detail path /detail/3 and the
     * episode page /play/3/1.
     */
    private fun played(title: String, id: Int) = runBlocking {
        repository.addHistory(
            History(title, "", "/detail/$id", SourceMode.Yhdm, episodes = listOf(Episode("第1集", "/play/$id/1")))
        )
        // Moves Robolectric's clock one second so that the next record isn't made at the same
        // instant, which fixes the newest-first order.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    @Test fun historyListsNewestFirstAndOpensDetailAndVideo() {
        played("樱花学园日常", 2)
        played("剑之誓约", 3)
        open(R.string.play_history)
        // 剑之誓约 was played second, so it is the newest and must sit higher.
        assertTrue(top("剑之誓约") < top("樱花学园日常"))

        // The first resume button belongs to the top row, 剑之誓约, hence the episode page /play/3/1.
        rule.onAllNodesWithText(string(R.string.resume_play))[0].performClick()
        assertRoute(Screen.VideoPlayScreen.route, "episodeUrl", "/play/3/1")

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("樱花学园日常")
        rule.onNodeWithText("樱花学园日常").performClick()
        // This description comes from the detail page that the server serves for /detail/2.
        waitFor("樱花盛开的学园里，几个好友的平凡日子。")
    }

    @Test fun historyLongPressMenuDeletesTheRow() {
        played("樱花学园日常", 2)
        played("剑之誓约", 3)
        open(R.string.play_history)

        rule.onNodeWithText("樱花学园日常").performTouchInput { longClick() }
        rule.onNodeWithText(string(R.string.delete)).performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("樱花学园日常").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("剑之誓约").assertExists()
    }

    @Test fun favouritesListOpensDetail() {
        // Seeded before opening, so the list shows it on its first load.
        runBlocking { repository.addFavourite(Favourite("剑之誓约", "", "/detail/3", SourceMode.Yhdm)) }
        open(R.string.favourite)

        rule.onNodeWithText("剑之誓约").performClick()
        waitFor("被选中的剑士与古老的誓约。")
    }
}
