package app.update

import app.work.FailureResult
import app.work.SuccessResult
import app.work.WorkData
import com.telriro.anime.work.UpdateWorker
import coroutineutil.CoroutineHelpers
import downloadstate.DownloadFinished
import install.ApkInstaller
import scopes.TaskScope
import java.io.File

class ApkDownloader(val worker: UpdateWorker, val url: String) {

    suspend fun invokeSuspend(scope: TaskScope): Any {
        try {
            val intent = worker.appContext.getExternalFilesDir("apk/")!!
            val pathStr = intent.path
            val downloader = CoroutineHelpers.startDownload(scope, url, "base.apk", pathStr)
            downloader.join()
            val result = downloader.snapshot()
            if (result.status is DownloadFinished) {
                val file = File(pathStr, "base.apk")
                val app = worker.appContext
                ApkInstaller.install(app, file)
                return SuccessResult(WorkData.EMPTY)
            }
        } catch (e: Exception) {
            // any error ends the work as failed
        }
        return FailureResult()
    }
}
