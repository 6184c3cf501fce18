/*
 * Room writes to episode_table: an upsert of one played episode, used on every replay, and
 * deletion of all rows.
 */
package com.telriro.anime.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.EpisodeEntity

@Dao
interface EpisodeDao {
    /** 已有的 episode_id 整行替换 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisode(episode: EpisodeEntity)

    @Query("DELETE FROM episode_table")
    suspend fun deleteAllEpisodes()
}
