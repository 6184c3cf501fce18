/*
 * Checks two start-up behaviours of MainActivity: the bottom bar's selection moves between Home
 * and RSlash on click, and an unknown stored source name falls back to Yhdm. The compose rule
 * launches the activity before each test. The second test writes the bad name and then starts a
 * second instance through ActivityScenario, so the new launch reads it.
 */
package com.telriro.anime

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isSelectable
import androidx.core.content.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telriro.anime.util.SourceHolder
import com.telriro.anime.util.SourceMode
import com.telriro.anime.util.getPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Matches only selectable nodes, so a non-selectable node with the same description is
     * ignored.
     */
    private fun item(description: String) =
        rule.onNode(isSelectable() and hasContentDescription(description))

    @Test fun bottomBarShowsWeekAndHomeAndSelectsWeek() {
        item("Home").assertIsSelected()
        item("RSlash").assertIsNotSelected()
        item("RSlash").performClick()
        rule.waitForIdle()
        item("RSlash").assertIsSelected()
        item("Home").assertIsNotSelected()
    }

    @Test fun sourceModeFallsBackToYhdmForUnknownName() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        getPreferences(context).edit { putString("animeSourceMode", "NoSuchSource") }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            // SourceHolder is read as a global, so it reflects whichever launch set it last.
            assertEquals(SourceMode.Yhdm, SourceHolder.currentSourceMode)
        }
    }
}
