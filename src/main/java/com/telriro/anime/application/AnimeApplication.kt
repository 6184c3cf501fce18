package com.telriro.anime.application

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class AnimeApplication : Hilt_AnimeApplication(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    // WorkManager starts on first use with this (library manifests, with its own start-up provider, are not merged).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        lateinit var instance: AnimeApplication
    }
}
