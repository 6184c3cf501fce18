/*
 * Room queries on favourite_table: a plain insert, a live list newest first by created_at, and
 * single-row lookup and delete by detail_url.
 */
package com.telriro.anime.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.entity.FavouriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavouriteDao {
    @Insert
    suspend fun insertFavourite(favourite: FavouriteEntity)

    @Query("SELECT * FROM favourite_table ORDER BY created_at DESC")
    fun getAllFavourites(): Flow<List<FavouriteEntity>>

    /**
     * Emits null while no row has this detail_url.
     */
    @Query("SELECT * FROM favourite_table WHERE detail_url=:detailUrl")
    fun getFavourite(detailUrl: String): Flow<FavouriteEntity?>

    @Query("DELETE FROM favourite_table  WHERE detail_url = :detailUrl")
    suspend fun deleteFavourite(detailUrl: String)
}
