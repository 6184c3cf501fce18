/*
 * Launches MainActivity with SiteRule and checks three things: Home's loaded sections, navigation
 * to a detail, and recovery from a failed load through retry. createEmptyComposeRule leaves the
 * launch to each test. The failure test relies on that, because it must change the address before
 * the first fetch.
 */
package com.telriro.anime.presentation.screen.home

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.telriro.anime.MainActivity
import com.telriro.anime.SiteRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {
    @get:Rule val site = SiteRule()
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun homeShowsTheCatalogueSectionsAndATapOpensTheDetail() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("热门番剧")
            rule.onNodeWithText("最近更新").assertExists()
            // The title may appear in more than one section, so the first match is tapped.
            rule.onAllNodesWithText("星之旅人")[0].performClick()
            // The detail route is no bottom-bar route: the home sections and the bar are gone.
            rule.waitUntil(5_000) { rule.onAllNodes(hasContentDescription("Home")).fetchSemanticsNodes().isEmpty() }
            rule.onNodeWithText("热门番剧").assertDoesNotExist()
        }
    }

    @Test fun anUnreachableSiteShowsTheErrorAndRetryLoads() {
        // The address is broken before launch so the first Home load fails, then restored before
        // 重试 is tapped so the retry loads the sections.
        site.setAddress("http://127.0.0.1:1")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("重试")
            site.setAddress(site.baseUrl)
            rule.onNodeWithText("重试").performClick()
            waitForText("热门番剧")
        }
    }
}
