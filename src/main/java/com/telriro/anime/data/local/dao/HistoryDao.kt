/*
 * Room queries on history_table, read together with each show's played episodes. The full list is
 * newest first by updated_at, which updateHistoryTime bumps so a rewatched show moves to the top.
 */
package com.telriro.anime.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.HistoryEntity
import app.model.HistoryWithEpisodes
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {
    @Insert
    suspend fun insertHistory(history: HistoryEntity): Long

    @Transaction
    @Query("SELECT * FROM history_table ORDER BY updated_at DESC")
    fun getAllHistory(): Flow<List<HistoryWithEpisodes>>

    @Transaction
    @Query("SELECT * FROM history_table WHERE detail_url=:detailUrl")
    fun getHistory(detailUrl: String): Flow<HistoryWithEpisodes?>

    @Query("UPDATE history_table SET updated_at=:updatedAt WHERE detail_url=:detailUrl")
    suspend fun updateHistoryTime(updatedAt: Long, detailUrl: String)

    @Query("DELETE FROM history_table WHERE detail_url=:detailUrl")
    suspend fun deleteHistory(detailUrl: String)

    @Query("DELETE FROM history_table")
    suspend fun deleteAllHistory()
}
