/*
 * Contract for a single site: each method loads and parses one kind of page into beans and, unlike
 * AnimeApi, takes no SourceMode argument.
 */
package com.telriro.anime.data.remote.source

import com.telriro.anime.data.remote.dto.AnimeBean
import com.telriro.anime.data.remote.dto.AnimeDetailBean
import com.telriro.anime.data.remote.dto.HomeBean
import com.telriro.anime.data.remote.dto.VideoBean

/** 一个番剧源：取得并解析番剧网的各个页面 */
interface AnimeSource {
    suspend fun getHomeData(): List<HomeBean>

    suspend fun getAnimeDetail(detailUrl: String): AnimeDetailBean

    /**
     * The returned bean carries the episode list as well as the playable address.
     */
    suspend fun getVideoData(episodeUrl: String): VideoBean

    /** 第 page 页（从 1 开始）的搜索结果，没有更多时为空 */
    suspend fun getSearchData(query: String, page: Int): List<AnimeBean>

    /** 每周放送，键为星期（0 为周一） */
    suspend fun getWeekData(): Map<Int, List<AnimeBean>>
}
