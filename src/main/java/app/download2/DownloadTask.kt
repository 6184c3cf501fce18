/*
 * Downloads an HTTP response body into a shadow file, then renames it onto the target file when
 * the copy finishes in a scope that is still active. download sets file and shadowFile first, so
 * prepareTargetFile can read them. prepareTargetFile either marks the task complete or resets the
 * shadow file. totalSize, downloadedSize and isChunked are updated for progress readers.
 */
package app.download2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

internal class DownloadTask(scope: CoroutineScope) : AbstractDownloader(scope) {
   /**
    * Assigned at the start of download; reading it before that throws.
    */
   lateinit var file: File
   lateinit var shadowFile: File

   // 无需下载
   var alreadyComplete: Boolean = false

   override suspend fun download(
      request: DownloadRequest,
      options: DownloadOptions,
      response: Response<ResponseBody>
   ) {
      try {
         file = File(request.savePath, request.saveName)
         shadowFile = file.shadow()
         val contentLength = response.contentLength()
         val chunked = response.header("Transfer-Encoding") == "chunked"
         prepareTargetFile(request, contentLength)
         // A matching file on disk skips the body entirely, but progress still reports full size
         // and the finally block still closes the response.
         if (alreadyComplete) {
            downloadedSize = contentLength
            totalSize = contentLength
            isChunked = chunked
            return
         }
         totalSize = contentLength
         downloadedSize = 0L
         isChunked = chunked
         val body = response.body()!!
         coroutineScope {
            // The copy runs inside the committer, which renames the shadow file only if the scope
            // is still active after the copy.
            ShadowFileCommitter(this@DownloadTask) {
               body.byteStream().use { input ->
                  shadowFile.outputStream().use { output ->
                     // Counted as it goes, so the progress shows while the file downloads.
                     val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                     var read = input.read(buffer)
                     // The loop ends at end of stream (read returns -1) or on cancellation,
                     // leaving a partial shadow file behind.
                     while (read >= 0 && isActive) {
                        output.write(buffer, 0, read)
                        downloadedSize += read
                        read = input.read(buffer)
                     }
                  }
               }
            }.commit(this)
         }
      } finally {
         response.closeQuietly()
      }
   }

   fun prepareTargetFile(request: DownloadRequest, contentLength: Long) {
      File(request.savePath).apply {
         if (!exists() || !isDirectory) {
            mkdirs()
         }
      }
      // For example, a 1000-byte file with contentLength 1000 is complete; at 900 bytes it is
      // deleted and the shadow file is truncated, so the download restarts from zero.
      if (file.exists() && file.length() == contentLength) {
         alreadyComplete = true
      } else {
         if (file.exists()) {
            file.delete()
            shadowFile.truncate(0L)
         } else {
            shadowFile.truncate(0L)
         }
      }
   }
}
