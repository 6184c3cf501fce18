// Stand-in for the download library (outside code that can't be had): a download task by url, save name and save
// path, with its status, progress, start, join and stop, over Retrofit/OkHttp; written from its callers
// (app/update/ApkDownloader.kt, the download detail) and using app/download2/DownloadTask.kt to write the file.
package app.download2

import app.download.Progress
import app.network.StreamApi
import app.network.StreamHeaders
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import status.Complete
import status.DownloadStatus
import status.Downloading
import status.Resume
import status.Retry
import status.Unstarted
import status.Waiting
import java.io.IOException

object CoroutineHelpers {
    /** A task that downloads [url] to [savePath]/[saveName] in [scope]; it runs on start() or join(). */
    @JvmStatic
    fun startDownload(scope: CoroutineScope, url: String, saveName: String, savePath: String) =
        DownloadRecord(scope, DownloadRequest(url, saveName, savePath))
}

// Every request names a full address (@Url); the base address is only Retrofit's required placeholder.
private val service = Retrofit.Builder().baseUrl("http://localhost/").client(OkHttpClient()).build()
    .create(StreamApi::class.java)

class DownloadRecord(
    private val scope: CoroutineScope,
    private val request: DownloadRequest,
    private val options: DownloadOptions = DownloadOptions(),
) : ProgressSource {
    class Snapshot(val status: DownloadStatus, val progress: Progress)

    private val state = MutableStateFlow<DownloadStatus>(Unstarted)
    private var downloader = DownloadTask(scope)
    private var job: Job? = null

    fun statusFlow(): StateFlow<DownloadStatus> = state

    /** Starts (again) unless running: Waiting, Downloading, then Complete, or Retry on failure. */
    @Synchronized
    fun start() {
        if (job?.isActive == true) return
        state.value = Waiting
        val task = DownloadTask(scope).also { downloader = it }
        job = scope.launch(Dispatchers.IO) {
            try {
                val response = service.fetchStream(request.url, StreamHeaders.DEFAULT_HEADERS)
                if (!response.isSuccessful) {
                    response.closeQuietly()
                    throw IOException("HTTP ${response.code()} for ${request.url}")
                }
                state.value = Downloading
                task.download(request, options, response)
                state.value = Complete
            } catch (e: CancellationException) {
                state.value = Resume
                throw e
            } catch (e: Exception) {
                state.value = Retry
            }
        }
    }

    /** Starts the task if it never ran, then waits until it ends. */
    suspend fun join() {
        if (job == null) start()
        job?.join()
    }

    fun stop() {
        job?.cancel()
        if (!state.value.isEnd()) state.value = Resume
    }

    fun snapshot() = Snapshot(state.value, current())

    /** Progress every [interval] ms until the task ends. */
    fun progress(interval: Long = 200L): Flow<Progress> =
        flow { ProgressSampler(this@DownloadRecord, interval, 0).collect(this, null) }

    override fun current() = Progress(downloader.downloadedSize, downloader.totalSize)

    override fun status() = state.value
}
