package com.telriro.anime

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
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
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class HistoryFavouriteScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** The singleton repository Hilt gives the app's view models. */
    private val repository by lazy {
        ViewModelProvider(rule.activity)[HistoryViewModel::class.java].roomRepository
    }

    /** Home has no app bar yet to open History or Favourites from: they are opened by route. */
    private val navController by lazy { rule.activity.navController() }

    private fun open(route: String) = rule.runOnUiThread { navController.navigate(route) }

    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y

    private fun assertRoute(route: String, key: String, value: String) {
        rule.waitForIdle()
        val entry = navController.currentBackStackEntry!!
        assertEquals(route, entry.destination.route)
        assertEquals(value, entry.arguments?.getString(key))
    }

    private fun played(title: String) = runBlocking {
        repository.addHistory(
            History(title, "", "/detail/$title", SourceMode.Yhdm, episodes = listOf(Episode("第1集", "/play/$title")))
        )
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    @Test fun historyListsNewestFirstAndOpensDetailAndVideo() {
        played("夏目友人帐")
        played("虫师")
        open(Screen.HistoryScreen.route)
        waitFor("夏目友人帐")
        assertTrue(top("虫师") < top("夏目友人帐"))

        rule.onAllNodesWithText(rule.activity.getString(R.string.resume_play))[0].performClick()
        assertRoute(Screen.VideoPlayScreen.route, "episodeUrl", "/play/虫师")

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("夏目友人帐")
        rule.onNodeWithText("夏目友人帐").performClick()
        assertRoute(Screen.AnimeDetailScreen.route, "detailUrl", "/detail/夏目友人帐")
    }

    @Test fun historyLongPressMenuDeletesTheRow() {
        played("夏目友人帐")
        played("虫师")
        open(Screen.HistoryScreen.route)
        waitFor("夏目友人帐")

        rule.onNodeWithText("夏目友人帐").performTouchInput { longClick() }
        rule.onNodeWithText(rule.activity.getString(R.string.delete)).performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("夏目友人帐").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("虫师").assertExists()
    }

    @Test fun favouritesListOpensDetail() {
        runBlocking { repository.addFavourite(Favourite("蟲師", "", "/detail/mushishi", SourceMode.Yhdm)) }
        open(Screen.FavouriteScreen.route)
        waitFor("蟲師")

        rule.onNodeWithText("蟲師").performClick()
        assertRoute(Screen.AnimeDetailScreen.route, "detailUrl", "/detail/mushishi")
    }
}
