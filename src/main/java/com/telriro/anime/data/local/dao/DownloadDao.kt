/*
 * Room queries on download_table: inserts return the new row id, reads are live flows of each
 * download joined with its detail rows, and deletes are keyed by detail_url.
 */
package com.telriro.anime.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.DownloadEntity
import app.model.DownloadWithDownloadDetails
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDao {
    @Insert
    suspend fun insertDownload(download: DownloadEntity): Long

    @Transaction
    @Query("SELECT * FROM download_table ORDER BY created_at DESC")
    fun getAllDownloads(): Flow<List<DownloadWithDownloadDetails>>

    @Transaction
    @Query("SELECT * FROM download_table WHERE detail_url=:detailUrl")
    fun getDownload(detailUrl: String): Flow<DownloadWithDownloadDetails?>

    @Query("DELETE FROM download_table WHERE detail_url=:detailUrl")
    suspend fun deleteDownload(detailUrl: String)
}
