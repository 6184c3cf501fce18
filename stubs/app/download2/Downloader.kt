// Stand-in for the download library (outside code that can't be had): the parts that app/download2/DownloadTask.kt,
// ProgressSampler.kt and ProgressWatcher.kt (the library's own classes, kept in src/main/java) build on, written from
// those callers.
package app.download2

import app.download.Progress
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response
import status.DownloadStatus
import java.io.File
import java.io.RandomAccessFile

/** What to download: [url], saved as [savePath]/[saveName]. */
class DownloadRequest(val url: String, val saveName: String, val savePath: String)

/** Options of one download; the app sets none. */
class DownloadOptions

/** Writes one answered request to its file, counting the bytes as it goes. */
internal abstract class AbstractDownloader(protected val scope: CoroutineScope) {
    @Volatile var downloadedSize = 0L
    @Volatile var totalSize = 0L
    @Volatile var isChunked = false

    abstract suspend fun download(request: DownloadRequest, options: DownloadOptions, response: Response<ResponseBody>)
}

/** What a progress flow polls. */
interface ProgressSource {
    fun current(): Progress
    fun status(): DownloadStatus
}

/** The file a download is written to before it is renamed onto [this]. */
internal fun File.shadow() = File("$path.download")

/** Sets the file's length, making the file where it is missing. */
internal fun File.truncate(size: Long) = RandomAccessFile(this, "rw").use { it.setLength(size) }

internal fun Response<ResponseBody>.header(name: String): String? = headers()[name]

/** The body's length from Content-Length, or -1. */
internal fun Response<ResponseBody>.contentLength(): Long = header("Content-Length")?.toLongOrNull() ?: -1L

internal fun Response<ResponseBody>.closeQuietly() {
    runCatching { body()?.close() }
}
