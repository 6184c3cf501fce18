/*
 * Tests the Week tab and its update check inside MainActivity. Each day's tab lists its anime, and
 * a newer release shows notes and starts download and install. The same version and a failing
 * address each produce a toast. The release check URL is written to preferences before launch, so
 * each test controls what the check reaches. AppConfig.values and FileProvider's root cache are
 * static, so both are cleared after each test.
 */
package com.telriro.anime.presentation.screen.week

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telriro.anime.MainActivity
import com.telriro.anime.SiteRule
import com.telriro.anime.util.getPreferences
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WeekScreenTest {
    @get:Rule val site = SiteRule()
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After fun clear() {
        AppConfig.values.clear()
        // FileProvider keeps each authority's roots for the process: the install here must not leave this test's
        // files folder to the tests after it.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the Week tab from the bottom bar with the release check pointed at [releaseCheckUrl]. */
    private fun onWeek(releaseCheckUrl: String = "${site.baseUrl}/releases/latest", test: () -> Unit) {
        // Stored before launch so the check made from this activity uses the given URL.
        getPreferences(app).edit { putString("releaseCheckUrl", releaseCheckUrl) }
        ActivityScenario.launch(MainActivity::class.java).use {
            // The bottom-bar item described as RSlash opens Week, and 周一 showing confirms the tab
            // is up.
            rule.onNodeWithContentDescription("RSlash").performClick()
            waitForText("周一")
            test()
        }
    }

    /** Waits for what the app does on the main looper, which waitUntil alone leaves queued. */
    private fun waitUntilIdle(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * Waits until the newest toast has the expected text, then checks that 发现新版本 never appeared.
     */
    private fun checkUpdatesToasts(text: String) {
        rule.onNodeWithContentDescription("检查更新").performClick()
        waitUntilIdle { ShadowToast.getTextOfLatestToast() == text }
        rule.onNodeWithText("发现新版本").assertDoesNotExist()
    }

    @Test fun theTabsShowEachDaysAnime() = onWeek {
        // Waits for Home's section title to leave first, so the text checks below see only the
        // Week page.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("热门番剧").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("星之旅人").assertExists()
        rule.onNodeWithText("山间食堂").assertExists()
        rule.onNodeWithText("周二").performClick()
        waitForText("樱花学园日常")
        rule.onNodeWithText("放学后乐队").assertExists()
        rule.onNodeWithText("星之旅人").assertDoesNotExist()
    }

    @Test fun aNewerReleaseShowsItsNotesAndUpdateDownloadsAndInstallsIt() = onWeek {
        rule.onNodeWithContentDescription("检查更新").performClick()
        waitForText("修复了一些问题。")
        rule.onNodeWithText("更新").performClick()
        // Tapping 更新 stores the release's APK address in AppConfig under downloadUpdateUrl. The
        // test then waits for an ACTION_VIEW activity start, which is the install step, and for
        // the 发现新版本 notes to close.
        assertEquals("${site.baseUrl}/app.apk", AppConfig.values["downloadUpdateUrl"])
        waitUntilIdle { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        rule.onNodeWithText("发现新版本").assertDoesNotExist()
    }

    @Test fun theSameVersionToastsNoNewVersion() {
        // The installed versionName is set to 1.1.0 before launch, and the release check must then
        // toast that the app is up to date.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.0"
        onWeek { checkUpdatesToasts("已是最新版本") }
    }

    @Test fun aFailingAddressToastsCheckUpdatesFailed() =
        onWeek("http://127.0.0.1:1/releases/latest") { checkUpdatesToasts("检查更新失败") }
}
