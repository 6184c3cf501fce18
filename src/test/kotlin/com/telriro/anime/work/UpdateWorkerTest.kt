/*
 * Runs UpdateWorker.doWork directly against a local HttpServer that serves a fixed 4096-byte body
 * at /app.apk. A successful run must save the bytes and open the installer; an unserved path must
 * return failure. The worker is given its URL through AppConfig, so runWorker sets that value and
 * stopServer clears it as well as stopping the server.
 */
package com.telriro.anime.work

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sun.net.httpserver.HttpServer
import com.telriro.anime.application.AnimeApplication
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class UpdateWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<AnimeApplication>()
    /**
     * Each byte is its own index, wrapping every 256, so a truncated or shifted copy fails
     * assertArrayEquals.
     */
    private val apk = ByteArray(4096) { it.toByte() }
    /**
     * Port 0 lets the OS pick a free port, which runWorker reads back from server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/app.apk") { it.sendResponseHeaders(200, apk.size.toLong()); it.responseBody.use { o -> o.write(apk) } }
        start()
    }

    @After fun stopServer() {
        server.stop(0)
        AppConfig.values.clear()
    }

    private fun runWorker(path: String): Result {
        AppConfig.values["downloadUpdateUrl"] = "http://localhost:${server.address.port}$path"
        val executor = Executors.newSingleThreadExecutor()
        // The WorkerParameters are built by hand, so no WorkManager instance runs. The progress
        // and foreground updaters call error, so the test fails if the worker reports either.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        return runBlocking { UpdateWorker(app, params).doWork() }
    }

    @Test fun downloadsTheApkAndOpensItsInstaller() {
        assertEquals(Result.success(), runWorker("/app.apk"))
        // The body is saved as base.apk in the external files dir's apk/ folder. The installer
        // intent refers to it through the app's FileProvider content URI with the package-archive
        // type.
        assertArrayEquals(apk, File(app.getExternalFilesDir("apk/"), "base.apk").readBytes())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://com.telriro.anime.fileprovider/apk/base.apk", install.data.toString())
    }

    @Test fun missingApkFails() {
        // /missing.apk has no context on the server, which answers 404, so the worker must return
        // failure and start no activity.
        assertEquals(Result.failure(), runWorker("/missing.apk"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
