/*
 * Room database with five tables: play history and its episodes, favourites, and downloads with
 * per-episode details. Room generates the implementation of this class and each DAO getter, and
 * AppModule builds it once.
 */
package com.telriro.anime.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.entity.DownloadDetailEntity
import app.db.entity.DownloadEntity
import app.db.entity.EpisodeEntity
import app.db.entity.FavouriteEntity
import app.db.entity.HistoryEntity
import com.telriro.anime.data.local.dao.DownloadDao
import com.telriro.anime.data.local.dao.DownloadDetailDao
import com.telriro.anime.data.local.dao.EpisodeDao
import com.telriro.anime.data.local.dao.FavouriteDao
import com.telriro.anime.data.local.dao.HistoryDao

/** 播放历史、收藏与下载记录 */
@Database(
    entities = [
        HistoryEntity::class,
        EpisodeEntity::class,
        FavouriteEntity::class,
        DownloadEntity::class,
        DownloadDetailEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AnimeDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
    abstract fun episodeDao(): EpisodeDao
    abstract fun favouriteDao(): FavouriteDao
    abstract fun downloadDao(): DownloadDao
    abstract fun downloadDetailDao(): DownloadDetailDao

    companion object {
        /**
         * The database file name given to Room.databaseBuilder in AppModule; a different name
         * opens a separate, empty file.
         */
        const val DATABASE_NAME = "anime_database"
    }
}
