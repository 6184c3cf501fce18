/*
 * Forwards each AnimeApi call to a source adapter from SourceHolder and keeps no state of its own.
 * Home, search and week listings use whichever source is current when called, while detail and
 * video lookups use the source given by mode.
 */
package com.telriro.anime.data.remote.api

import com.telriro.anime.data.remote.dto.AnimeBean
import com.telriro.anime.data.remote.dto.AnimeDetailBean
import com.telriro.anime.data.remote.dto.HomeBean
import com.telriro.anime.data.remote.dto.VideoBean
import com.telriro.anime.util.SourceHolder
import com.telriro.anime.util.SourceMode
import javax.inject.Inject

/**
 * 番剧网接口实现
 * 通过 SourceHolder 获取对应源的适配器进行交互
 */
class AnimeApiImpl @Inject constructor() : AnimeApi {
    override suspend fun getHomeAllData(): List<HomeBean> {
        return SourceHolder.getCurrentSource().getHomeData()
    }

    override suspend fun getAnimeDetail(
        detailUrl: String,
        mode: SourceMode,
    ): AnimeDetailBean {
        // The source is looked up by mode rather than taken as the current one, so a URL still
        // reaches the source given for it after the current source changes.
        return SourceHolder.getSource(mode).getAnimeDetail(detailUrl)
    }

    override suspend fun getVideoData(
        episodeUrl: String,
        mode: SourceMode,
    ): VideoBean {
        return SourceHolder.getSource(mode).getVideoData(episodeUrl)
    }

    override suspend fun getSearchData(
        query: String,
        page: Int,
    ): List<AnimeBean> {
        return SourceHolder.getCurrentSource().getSearchData(query, page)
    }

    override suspend fun getWeekData(): Map<Int, List<AnimeBean>> {
        return SourceHolder.getCurrentSource().getWeekData()
    }
}
