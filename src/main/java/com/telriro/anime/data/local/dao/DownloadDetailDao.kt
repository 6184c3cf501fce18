/*
 * Room queries on download_detail_table, one row per downloaded episode. Rows are grouped by
 * download_id, found or deleted by download_url, and replaced whole by @Update, which matches the
 * primary key.
 */
package com.telriro.anime.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.db.entity.DownloadDetailEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDetailDao {
    @Insert
    suspend fun insertDownloadDetail(downloadDetail: DownloadDetailEntity)

    @Update
    suspend fun updateDownloadDetail(downloadDetail: DownloadDetailEntity)

    /**
     * This flow emits again on every change to the table, so size updates reach collectors.
     */
    @Query("SELECT * FROM download_detail_table WHERE download_id=:downloadId")
    fun getDownloadDetails(downloadId: Long): Flow<List<DownloadDetailEntity>>

    @Query("SELECT * FROM download_detail_table WHERE download_url=:downloadUrl")
    suspend fun getDownloadDetail(downloadUrl: String): DownloadDetailEntity?

    @Query("DELETE FROM download_detail_table WHERE download_url=:downloadUrl")
    suspend fun deleteDownloadDetail(downloadUrl: String)

    @Query("DELETE FROM download_detail_table WHERE download_id=:downloadId")
    suspend fun deleteDownloadDetails(downloadId: Long)
}
