/*
 * Domain contract for site data, bound to AnimeRepositoryImpl. One-shot calls return a Resource to
 * branch on, and search returns a paging flow that reports errors through its load states.
 */
package com.telriro.anime.domain.repository

import androidx.paging.PagingData
import com.example.componentsui.anime.domain.model.Anime
import com.example.componentsui.anime.domain.model.AnimeDetail
import com.example.componentsui.anime.domain.model.Home
import com.telriro.anime.domain.model.Video
import com.telriro.anime.util.Resource
import com.telriro.anime.util.SourceMode
import kotlinx.coroutines.flow.Flow

/** 番剧网数据；失败时返回带错误信息的 ErrorResource */
interface AnimeRepository {
    suspend fun getHomeData(): Resource<List<Home>>

    suspend fun getAnimeDetail(detailUrl: String, mode: SourceMode): Resource<AnimeDetail>

    /**
     * mode picks which source to read the episode from.
     */
    suspend fun getVideoData(episodeUrl: String, mode: SourceMode): Resource<Video>

    /** 每周放送，键为星期（0 为周一） */
    suspend fun getWeekData(): Resource<Map<Int, List<Anime>>>

    /** 分页的搜索结果 */
    fun getSearchData(query: String, mode: SourceMode): Flow<PagingData<Anime>>
}
