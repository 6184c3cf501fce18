/*
 * Tests Search, opened from Home's app bar, in three ways: the first page of results, loading the
 * next page on scroll, and an empty query that keeps the shown results. Every test runs inside
 * searchDaily, which types the query, submits it and waits for the first result before calling the
 * test body.
 */
package com.telriro.anime.presentation.screen.search

import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.telriro.anime.MainActivity
import com.telriro.anime.SiteRule
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchScreenTest {
    @get:Rule val site = SiteRule()
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The 搜索 control is clicked twice in searchDaily: once to open Search and once, after typing,
     * to submit the query.
     */
    private fun search() = rule.onNodeWithContentDescription("搜索").performClick()

    /** Opens Search from Home's app bar and searches 日常: the stand-in's first page holds 4 of its 5 matches. */
    private fun searchDaily(test: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        search()
        rule.onNode(hasSetTextAction()).performTextInput("日常")
        search()
        waitForText("樱花学园日常")
        test()
    }

    @Test fun aSearchShowsTheFirstPageAndLoadsTheNextOnScroll() = searchDaily {
        rule.onNodeWithText("山间食堂").assertExists()
        // Scrolling to index 4, past the four first-page results, triggers the load of page 2,
        // which holds 放学后乐队.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(4)
        waitForText("放学后乐队")
    }

    @Test fun anEmptyQueryLeavesTheResultsAsTheyWere() = searchDaily {
        rule.onNode(hasSetTextAction()).performTextClearance()
        search()
        // A search for "" would replace the grid with the stand-in's empty result well within this time.
        assertThrows(ComposeTimeoutException::class.java) {
            rule.waitUntil(2_000) { rule.onAllNodesWithText("樱花学园日常").fetchSemanticsNodes().isEmpty() }
        }
    }
}
