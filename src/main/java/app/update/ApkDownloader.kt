/*
 * Downloads the update package into the app's external apk folder and installs it once the
 * download reports a complete status, turning the outcome into a work result. The download runs in
 * the caller's scope and must be joined before its snapshot is read.
 */
package app.update

import androidx.work.Data
import androidx.work.ListenableWorker.Result
import app.download2.CoroutineHelpers
import com.telriro.anime.work.UpdateWorker
import install.ApkInstaller
import kotlinx.coroutines.CoroutineScope
import status.Complete
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class ApkDownloader(val worker: UpdateWorker, val url: String) {

    suspend fun downloadAndInstall(scope: CoroutineScope): Result {
        try {
            // If external storage is unavailable, the null assertion throws and the general catch
            // turns this into failure.
            val apkDir = worker.applicationContext.getExternalFilesDir("apk/")!!
            val pathStr = apkDir.path
            val downloader = CoroutineHelpers.startDownload(scope, url, "base.apk", pathStr)
            downloader.join()
            val result = downloader.snapshot()
            // An incomplete download skips installation and returns failure.
            if (result.status is Complete) {
                val file = File(pathStr, "base.apk")
                ApkInstaller.install(worker.applicationContext, file)
                return Result.success(Data.EMPTY)
            }
        } catch (e: CancellationException) {
            // a cancelled worker stops instead of reporting a failure
            throw e
        } catch (e: Exception) {
            // any error ends the work as failed
        }
        return Result.failure()
    }
}
