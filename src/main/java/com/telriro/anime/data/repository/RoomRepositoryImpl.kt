/*
 * Room-backed RoomRepository: reads map DAO flows to domain models, and writes merge incoming
 * history and downloads into rows keyed by detail URL. addHistory and addDownload read the current
 * row once with first(), insert a parent row or reuse its id, then write child rows under that id.
 * Source modes are stored as enum names and restored with valueOf.
 */
package com.telriro.anime.data.repository

import app.db.entity.DownloadDetailEntity
import app.db.entity.DownloadEntity
import app.db.entity.EpisodeEntity
import app.db.entity.FavouriteEntity
import app.db.entity.HistoryEntity
import app.model.DownloadWithDownloadDetails
import app.model.HistoryWithEpisodes
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.data.local.database.AnimeDatabase
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.domain.model.Favourite
import com.telriro.anime.domain.model.History
import com.telriro.anime.domain.repository.RoomRepository
import com.telriro.anime.util.SourceMode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RoomRepositoryImpl @Inject constructor(
    private val database: AnimeDatabase,
) : RoomRepository {
    private val historyDao = database.historyDao()
    private val episodeDao = database.episodeDao()
    private val favouriteDao = database.favouriteDao()
    private val downloadDao = database.downloadDao()
    private val downloadDetailDao = database.downloadDetailDao()

    override fun getAllHistory(): Flow<List<History>> =
        historyDao.getAllHistory().map { list -> list.map { it.toHistory() } }

    override fun getHistory(detailUrl: String): Flow<History?> =
        historyDao.getHistory(detailUrl).map { it?.toHistory() }

    override suspend fun addHistory(history: History) {
        // One timestamp covers the history row and every episode written in this call.
        val now = System.currentTimeMillis()
        val saved = historyDao.getHistory(history.detailUrl).first()
        // A new show is inserted with id 0, and the returned row id becomes historyId. A known
        // show only has updated_at bumped, keeping its stored title, image and source.
        val historyId = if (saved == null) {
            historyDao.insertHistory(
                HistoryEntity(0, history.title, history.imgUrl, history.detailUrl, history.sourceMode.name, now)
            )
        } else {
            historyDao.updateHistoryTime(now, history.detailUrl)
            saved.history.historyId
        }
        // 看过的剧集再次播放时更新原来那一行
        history.episodes.forEach { episode ->
            val played = saved?.episodes?.find { it.episodeUrl == episode.url }
            // A matched episode keeps its episodeId, so the REPLACE insert overwrites that row.
            // Example: with e1 and e2 saved and e2 and e3 incoming, e2 gets the new position and
            // time, e3 is written with id 0, and e1 is left alone.
            episodeDao.insertEpisode(
                EpisodeEntity(played?.episodeId ?: 0, historyId, episode.name, episode.url, episode.lastPosition, now)
            )
        }
    }

    override suspend fun deleteHistory(detailUrl: String) = historyDao.deleteHistory(detailUrl)

    override fun getAllFavourites(): Flow<List<Favourite>> =
        favouriteDao.getAllFavourites().map { list -> list.map { it.toFavourite() } }

    override fun getFavourite(detailUrl: String): Flow<Favourite?> =
        favouriteDao.getFavourite(detailUrl).map { it?.toFavourite() }

    /**
     * No conflict strategy is set on this insert, so Room's default ABORT applies to a conflicting
     * row.
     */
    override suspend fun addFavourite(favourite: Favourite) = favouriteDao.insertFavourite(
        FavouriteEntity(
            0, favourite.title, favourite.detailUrl, favourite.imgUrl, favourite.sourceMode.name,
            System.currentTimeMillis(),
        )
    )

    override suspend fun deleteFavourite(detailUrl: String) = favouriteDao.deleteFavourite(detailUrl)

    override fun getAllDownloads(): Flow<List<Download>> =
        downloadDao.getAllDownloads().map { list -> list.map { it.toDownload() } }

    override fun getDownload(detailUrl: String): Flow<Download?> =
        downloadDao.getDownload(detailUrl).map { it?.toDownload() }

    override suspend fun addDownload(download: Download) {
        val now = System.currentTimeMillis()
        // A saved download for this animeUrl lends its id; otherwise a new parent row is inserted
        // and its returned row id is used.
        val downloadId = downloadDao.getDownload(download.animeUrl).first()?.download?.downloadId
            ?: downloadDao.insertDownload(
                DownloadEntity(0, download.name, download.animeUrl, download.img, download.mode.name, now)
            )
        // Each episode passed in is inserted as a new detail row with id 0 under downloadId.
        download.episodes.forEach {
            downloadDetailDao.insertDownloadDetail(
                DownloadDetailEntity(
                    0, downloadId, it.name, it.img, it.index, it.downloadUrl, it.filePath,
                    it.downloadSize, it.totalSize, it.fileSize, now,
                )
            )
        }
    }

    override suspend fun deleteDownload(detailUrl: String) {
        // An unknown URL returns early. Details are removed by downloadId before the parent row,
        // while saved still holds that id.
        val saved = downloadDao.getDownload(detailUrl).first() ?: return
        downloadDetailDao.deleteDownloadDetails(saved.download.downloadId)
        downloadDao.deleteDownload(detailUrl)
    }

    override suspend fun deleteDownloadDetail(downloadUrl: String) =
        downloadDetailDao.deleteDownloadDetail(downloadUrl)

    override suspend fun updateDownloadDetail(
        downloadUrl: String,
        downloadSize: Long,
        totalSize: Long,
        fileSize: Long,
    ) {
        // An unknown downloadUrl is ignored. The entity is rebuilt from the stored row, so only
        // the three size fields change, and @Update finds it by downloadDetailId.
        val saved = downloadDetailDao.getDownloadDetail(downloadUrl) ?: return
        downloadDetailDao.updateDownloadDetail(
            DownloadDetailEntity(
                saved.downloadDetailId, saved.downloadId, saved.title, saved.imgUrl, saved.dramaNumber,
                saved.downloadUrl, saved.path, downloadSize, totalSize, fileSize, saved.createdAt,
            )
        )
    }

    /**
     * id is the download_id as decimal text, so "42" becomes 42L; other text makes toLong throw
     * NumberFormatException.
     */
    override fun getDownloadEpisodes(id: String): Flow<List<DownloadDetailEntity>> =
        downloadDetailDao.getDownloadDetails(id.toLong())
}

/** 最近播放的剧集为 created_at 最大的一行 */
private fun HistoryWithEpisodes.toHistory(): History {
    // maxByOrNull keeps the first of equal maxima, so among episodes from one addHistory call,
    // which share a timestamp, the first in query order counts as last; with none, name and url
    // are empty.
    val last = episodes.maxByOrNull { it.createdAt }
    return History(
        title = history.title,
        imgUrl = history.imgUrl,
        detailUrl = history.detailUrl,
        sourceMode = SourceMode.valueOf(history.source),
        lastEpisodeName = last?.name.orEmpty(),
        lastEpisodeUrl = last?.episodeUrl.orEmpty(),
        episodes = episodes.map { Episode(it.name, it.episodeUrl, it.lastPosition, isPlayed = true) },
    )
}

/**
 * valueOf throws IllegalArgumentException if a stored source name matches no SourceMode constant.
 */
private fun FavouriteEntity.toFavourite() =
    Favourite(title, imgUrl, detailUrl, SourceMode.valueOf(source))

private fun DownloadWithDownloadDetails.toDownload() = Download(
    name = download.title,
    animeUrl = download.detailUrl,
    img = download.imgUrl,
    mode = SourceMode.valueOf(download.source),
    episodes = downloadDetails.map {
        DownloadDetail(it.title, it.imgUrl, it.dramaNumber, it.downloadUrl, it.path, it.downloadSize, it.totalSize, it.fileSize)
    },
    id = download.downloadId,
)
