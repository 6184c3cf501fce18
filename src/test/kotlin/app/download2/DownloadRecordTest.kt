/*
 * Runs a real download through CoroutineHelpers.startDownload against an in-process HTTP server,
 * then checks the task's status, progress and written file. Each test gets a fresh temporary
 * folder and server. The success case expects Unstarted before start, a final progress entry that
 * covers the whole body, Complete, and an exact byte copy. An unserved path must end in Retry with
 * no file left behind.
 */
package app.download2

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import status.Complete
import status.Retry
import status.Unstarted
import java.io.File
import java.net.InetSocketAddress

class DownloadRecordTest {
    @get:Rule val folder = TemporaryFolder()
    /**
     * The bytes count 0..255 and wrap (index 300 holds 44), so a shifted or truncated copy fails
     * the array comparison.
     */
    private val video = ByteArray(100_000) { it.toByte() }
    /**
     * Port 0 lets the system pick a free port; only /ep1.mp4 is served, so other paths get the
     * server's 404.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/ep1.mp4") { it.sendResponseHeaders(200, video.size.toLong()); it.responseBody.use { o -> o.write(video) } }
        start()
    }

    @After fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://localhost:${server.address.port}$path"

    @Test fun downloadLandsInItsFileWithProgressAndEndsComplete() = runBlocking {
        // The anime subfolder doesn't exist yet, so the task has to create it.
        val task = CoroutineHelpers.startDownload(this, url("/ep1.mp4"), "ep1.mp4", folder.root.path + "/anime")
        assertEquals(Unstarted, task.status())
        task.start()
        // last() waits for the progress flow to finish, so its final entry is the download's end
        // state.
        val last = task.progress(10).last()
        task.join()
        assertEquals(video.size.toLong(), last.downloadSize)
        assertEquals(video.size.toLong(), last.totalSize)
        assertEquals(Complete, task.snapshot().status)
        assertArrayEquals(video, File(folder.root, "anime/ep1.mp4").readBytes())
    }

    @Test fun failingAddressEndsInRetry() = runBlocking {
        val task = CoroutineHelpers.startDownload(this, url("/missing.mp4"), "missing.mp4", folder.root.path)
        task.join()
        assertEquals(Retry, task.snapshot().status)
        assertFalse(File(folder.root, "missing.mp4").exists())
    }
}
