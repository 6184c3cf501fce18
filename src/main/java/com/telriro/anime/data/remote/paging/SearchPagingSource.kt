/*
 * Turns each page key into one AnimeApi search for a fixed query, ignoring the requested load
 * size, and maps any exception to LoadResult.Error so Paging can report or retry it.
 */
package com.telriro.anime.data.remote.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.componentsui.anime.domain.model.Anime
import com.telriro.anime.data.remote.api.AnimeApi

/** 搜索结果的分页，页码从 1 开始，空页为最后一页 */
class SearchPagingSource(
    private val animeApi: AnimeApi,
    private val query: String,
) : PagingSource<Int, Anime>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Anime> {
        val page = params.key ?: 1
        return try {
            val animes = animeApi.getSearchData(query, page).map { it.toAnime() }
            LoadResult.Page(
                data = animes,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (animes.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh start again from page 1 rather than near the visible items.
     */
    override fun getRefreshKey(state: PagingState<Int, Anime>): Int? = null
}
