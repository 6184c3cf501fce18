/*
 * Hilt providers for app-wide objects: AnimeApplication and Context come from the application
 * context, while the database and RoomRepositoryImpl are singletons shared by every caller.
 */
package com.telriro.anime.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.telriro.anime.application.AnimeApplication
import com.telriro.anime.data.local.database.AnimeDatabase
import com.telriro.anime.data.repository.RoomRepositoryImpl
import com.telriro.anime.domain.repository.RoomRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * The cast throws ClassCastException if the running Application is not AnimeApplication.
     */
    @Provides
    fun providesAnimeApplication(@ApplicationContext app: Context): AnimeApplication = app as AnimeApplication

    @Provides
    fun providesContext(@ApplicationContext app: Context): Context = app

    @Provides
    @Singleton
    fun providesDatabase(application: Application): AnimeDatabase =
        Room.databaseBuilder(application, AnimeDatabase::class.java, AnimeDatabase.DATABASE_NAME).build()

    /**
     * The repository is constructed directly here, so any new constructor parameter must be passed
     * in this call.
     */
    @Provides
    @Singleton
    fun providesRoomRepository(database: AnimeDatabase): RoomRepository = RoomRepositoryImpl(database)
}
