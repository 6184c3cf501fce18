/*
 * Checks two paths into CrashActivity. First, the app's default uncaught exception handler starts
 * CrashActivity, and the crash log it shows includes the exception. Second, CrashActivity launched
 * without a log shows a fixed message. The handler is called directly rather than by throwing, so
 * the test thread keeps running and the started intent can be read from the shadow application.
 */
package com.telriro.anime.presentation.screen.crash

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telriro.anime.application.AnimeApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun uncaughtExceptionStartsCrashActivityShowingTheLog() {
        val app = ApplicationProvider.getApplicationContext<AnimeApplication>()
        // The !! fails the test at once if no default handler is installed.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("boom in test"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, intent.component?.className)
        // The captured intent is launched as is, so whatever it carries is what the screen shows,
        // and the exception's toString must appear within that text.
        ActivityScenario.launch<CrashActivity>(intent).use {
            rule.onNodeWithText("java.lang.IllegalStateException: boom in test", substring = true).assertIsDisplayed()
        }
    }

    @Test fun withoutLogShowsTheFixedMessage() {
        ActivityScenario.launch(CrashActivity::class.java).use {
            rule.onNodeWithText("No crash log available").assertIsDisplayed()
        }
    }
}
