/*
 * Declares the suspend writes and Flow reads used for play history, favourites and downloads.
 * Every record is keyed by the anime's detail page URL, except single-episode download rows, which
 * are keyed by their download URL. Reads return Flows, so callers such as the detail use case can
 * combine them with other streams.
 */
package com.telriro.anime.domain.repository

import app.db.entity.DownloadDetailEntity
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.Favourite
import com.telriro.anime.domain.model.History
import kotlinx.coroutines.flow.Flow

/** 本地数据库中的播放历史、收藏与下载记录 */
interface RoomRepository {
    /** 按最近播放排序 */
    fun getAllHistory(): Flow<List<History>>

    /**
     * Emits null while the anime at detailUrl has no history row; markPlayed then returns the
     * detail unchanged.
     */
    fun getHistory(detailUrl: String): Flow<History?>

    /** 首次播放时新增记录，否则更新播放时间；同时记下 history.episodes */
    suspend fun addHistory(history: History)

    suspend fun deleteHistory(detailUrl: String)

    fun getAllFavourites(): Flow<List<Favourite>>

    fun getFavourite(detailUrl: String): Flow<Favourite?>

    suspend fun addFavourite(favourite: Favourite)

    suspend fun deleteFavourite(detailUrl: String)

    fun getAllDownloads(): Flow<List<Download>>

    fun getDownload(detailUrl: String): Flow<Download?>

    /** 番剧尚未下载过时新增记录，再记下 download.episodes */
    suspend fun addDownload(download: Download)

    /** 删除番剧及其各集的下载记录 */
    suspend fun deleteDownload(detailUrl: String)

    suspend fun deleteDownloadDetail(downloadUrl: String)

    /**
     * Updates the progress of one episode download, found by its download URL rather than by the
     * anime's detail URL.
     */
    suspend fun updateDownloadDetail(downloadUrl: String, downloadSize: Long, totalSize: Long, fileSize: Long)

    /** id 为 download_id，本地视频地址 "fromLocalVideo:id:title:episode" 中的 id */
    fun getDownloadEpisodes(id: String): Flow<List<DownloadDetailEntity>>
}
