/*
 * Runs as a background WorkManager job: it reads the update download URL from AppConfig and hands
 * it to ApkDownloader on the IO dispatcher, returning the download-and-install result.
 */
package com.telriro.anime.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.update.ApkDownloader
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing or non-String value fails the job at once, without starting a download.
        val url = AppConfig.values["downloadUpdateUrl"] as? String ?: return Result.failure()
        return withContext(Dispatchers.IO) {
            ApkDownloader(this@UpdateWorker, url).downloadAndInstall(this)
        }
    }
}
