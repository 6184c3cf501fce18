/*
 * Site data as raw beans; detail and video take the SourceMode to read from, while home, search
 * and week take none.
 */
package com.telriro.anime.data.remote.api

import com.telriro.anime.data.remote.dto.AnimeBean
import com.telriro.anime.data.remote.dto.AnimeDetailBean
import com.telriro.anime.data.remote.dto.HomeBean
import com.telriro.anime.data.remote.dto.VideoBean
import com.telriro.anime.util.SourceMode

/** 番剧网接口 */
interface AnimeApi {
    suspend fun getHomeAllData(): List<HomeBean>

    suspend fun getAnimeDetail(detailUrl: String, mode: SourceMode): AnimeDetailBean

    suspend fun getVideoData(episodeUrl: String, mode: SourceMode): VideoBean

    /**
     * page starts at 1, and an empty list ends paging in SearchPagingSource.
     */
    suspend fun getSearchData(query: String, page: Int): List<AnimeBean>

    /** 每周放送，键为星期（0 为周一） */
    suspend fun getWeekData(): Map<Int, List<AnimeBean>>
}
