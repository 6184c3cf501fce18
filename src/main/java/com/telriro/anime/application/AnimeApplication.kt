/*
 * Sets up the process: onCreate publishes this instance for code without an injected context, such
 * as YhdmSource, and installs a crash handler that opens a crash screen; WorkManager reads its
 * configuration here.
 */
package com.telriro.anime.application

import android.app.Application
import android.content.Intent
import android.os.Process
import androidx.work.Configuration
import com.telriro.anime.presentation.screen.crash.CrashActivity
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class AnimeApplication : Hilt_AnimeApplication(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        // instance is set first in onCreate; reading it before then throws
        // UninitializedPropertyAccessException.
        instance = this
        // A crash shows its stack trace in CrashActivity, started in a new task as this process ends.
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            startActivity(
                Intent(this, CrashActivity::class.java)
                    .putExtra("crash_log", e.stackTraceToString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // The previous default handler is not called, so the process is ended here.
            Process.killProcess(Process.myPid())
        }
    }

    // WorkManager starts on first use with this (library manifests, with its own start-up provider, are not merged).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        lateinit var instance: AnimeApplication
    }
}
