package com.telriro.anime.presentation.screen.week

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
class WeekScreenTest {
    @get:Rule val site = SiteRule()
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the Week tab from the bottom bar. */
    private fun onWeek(test: () -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithContentDescription("RSlash").performClick()
            waitForText("周一")
            test()
        }
    }

    @Test fun theTabsShowEachDaysAnime() = onWeek {
        rule.waitUntil(5_000) { rule.onAllNodesWithText("热门番剧").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("星之旅人").assertExists()
        rule.onNodeWithText("山间食堂").assertExists()
        rule.onNodeWithText("周二").performClick()
        waitForText("樱花学园日常")
        rule.onNodeWithText("放学后乐队").assertExists()
        rule.onNodeWithText("星之旅人").assertDoesNotExist()
    }
}
