package com.telriro.anime

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.sun.net.httpserver.HttpServer
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.presentation.navigation.Screen
import com.telriro.anime.presentation.screen.download.DownloadViewModel
import com.telriro.anime.util.SourceMode
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val video = ByteArray(100_000) { it.toByte() }

    /** Serves the video at any /video/... path; any other path answers 404. */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/video/") { it.sendResponseHeaders(200, video.size.toLong()); it.responseBody.use { o -> o.write(video) } }
        start()
    }

    @After fun stopServer() = server.stop(0)

    private val repository by lazy {
        ViewModelProvider(rule.activity)[DownloadViewModel::class.java].downloadRepository
    }

    /** Where the detail screen's download sheet saves 虫师's episodes. */
    private val folder by lazy { rule.activity.getExternalFilesDir("download/Yhdm/虫师")!! }

    /** MainScreen's NavHostController, taken from the lifecycle observer the NavHost registers on the activity. */
    private val navController by lazy {
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
            .apply { isAccessible = true }.get(rule.activity.lifecycle) as Iterable<Map.Entry<Any, Any>>
        val impl = observers.firstNotNullOf { (observer, _) ->
            observer.javaClass.declaredFields
                .find { it.type.name == "androidx.navigation.internal.NavControllerImpl" }
                ?.apply { isAccessible = true }?.get(observer)
        }
        impl.javaClass.getMethod("getNavController").invoke(impl) as NavController
    }

    private fun open(route: String) = rule.runOnUiThread { navController.navigate(route) }

    private fun text(id: Int) = rule.activity.getString(id)

    private fun waitFor(text: String, count: Int = 1) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().size == count }

    private fun saved() = runBlocking { repository.getDownload("/detail/mushishi").first() }

    private fun downloaded(vararg episodes: Pair<String, String>) = runBlocking {
        repository.addDownload(
            Download("虫师", "/detail/mushishi", "", SourceMode.Yhdm, episodes.mapIndexed { i, (name, path) ->
                DownloadDetail(name, "", i, "http://localhost:${server.address.port}$path", "${folder.path}/$name.mp4")
            })
        )
    }

    private fun assertRoute(route: String, key: String, value: String) {
        rule.waitForIdle()
        val entry = navController.currentBackStackEntry!!
        assertEquals(route, entry.destination.route)
        assertEquals(value, entry.arguments?.getString(key))
    }

    @Test fun downloadsListOpensDetailWhereTheEpisodeDownloadsAndPlaysLocally() {
        downloaded("第1集" to "/video/1.mp4")
        open(Screen.DownloadScreen.route)
        waitFor("虫师")
        rule.onNodeWithText("虫师").performClick()
        assertRoute(Screen.DownloadDetailScreen.route, "detailUrl", "/detail/mushishi")

        waitFor(text(R.string.complete))
        assertArrayEquals(video, File(folder, "第1集.mp4").readBytes())
        // waitUntil alone doesn't run the main looper, where Room hands the update back to the view model
        rule.waitUntil(10_000) { rule.waitForIdle(); saved()!!.episodes[0].fileSize == video.size.toLong() }

        rule.onNodeWithText("第1集").performClick()
        assertRoute(Screen.VideoPlayScreen.route, "episodeUrl", "fromLocalVideo:${saved()!!.id}:虫师:第1集")
        assertEquals("Yhdm", navController.currentBackStackEntry!!.arguments?.getString("sourceMode"))
    }

    @Test fun deleteRemovesTheRowsAndFiles() {
        downloaded("第1集" to "/video/1.mp4", "第2集" to "/video/2.mp4")
        open(Screen.DownloadScreen.route)
        waitFor("虫师")
        rule.onNodeWithText("虫师").performClick()
        waitFor(text(R.string.complete), count = 2)

        rule.onNodeWithText("第1集").performTouchInput { longClick() }
        rule.onNodeWithText(text(R.string.delete)).performClick()
        waitFor("第1集", count = 0)
        assertFalse(File(folder, "第1集.mp4").exists())
        assertEquals(listOf("第2集"), saved()!!.episodes.map { it.name })

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("虫师")
        rule.onNodeWithText("虫师").performTouchInput { longClick() }
        rule.onNodeWithText(text(R.string.delete)).performClick()
        waitFor("虫师", count = 0)
        assertFalse(folder.exists())
        assertTrue(runBlocking { repository.getAllDownloads().first() }.isEmpty())
    }

    @Test fun failingAddressShowsRetry() {
        downloaded("第1集" to "/missing.mp4")
        open(Screen.DownloadDetailScreen.passUrl("/detail/mushishi", "虫师"))
        waitFor(text(R.string.retry))
        assertFalse(File(folder, "第1集.mp4").exists())
    }
}
