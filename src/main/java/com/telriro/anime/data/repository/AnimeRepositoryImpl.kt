/*
 * Adapts AnimeApi to the domain: each suspend call maps beans to domain models inside resource, so
 * an exception becomes an ErrorResource with its message. Search errors surface through the paging
 * load state instead.
 */
package com.telriro.anime.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.componentsui.anime.domain.model.Anime
import com.example.componentsui.anime.domain.model.AnimeDetail
import com.example.componentsui.anime.domain.model.Home
import com.telriro.anime.data.remote.api.AnimeApi
import com.telriro.anime.data.remote.paging.SearchPagingSource
import com.telriro.anime.domain.model.Video
import com.telriro.anime.domain.repository.AnimeRepository
import com.telriro.anime.util.ErrorResource
import com.telriro.anime.util.Resource
import com.telriro.anime.util.SourceMode
import com.telriro.anime.util.SuccessResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Every call goes straight to AnimeApi; nothing is cached here.
 */
class AnimeRepositoryImpl @Inject constructor(
    private val animeApi: AnimeApi,
) : AnimeRepository {
    override suspend fun getHomeData(): Resource<List<Home>> =
        resource { animeApi.getHomeAllData().map { it.toHome() } }

    override suspend fun getAnimeDetail(detailUrl: String, mode: SourceMode): Resource<AnimeDetail> =
        resource { animeApi.getAnimeDetail(detailUrl, mode).toAnimeDetail() }

    override suspend fun getVideoData(episodeUrl: String, mode: SourceMode): Resource<Video> =
        resource { animeApi.getVideoData(episodeUrl, mode).toVideo() }

    /**
     * mapValues keeps the weekday keys and converts each day's list.
     */
    override suspend fun getWeekData(): Resource<Map<Int, List<Anime>>> =
        resource { animeApi.getWeekData().mapValues { (_, animes) -> animes.map { it.toAnime() } } }

    /** Search reads the current source, as AnimeApi does; mode is the one the caller shows. */
    override fun getSearchData(query: String, mode: SourceMode): Flow<PagingData<Anime>> =
        Pager(PagingConfig(pageSize = 10)) { SearchPagingSource(animeApi, query) }.flow

    /**
     * Being inline lets the lambda call suspend functions and lets their exceptions, including
     * mapping errors, reach this catch; message is null for exceptions without one.
     */
    private inline fun <T> resource(load: () -> T): Resource<T> =
        try {
            SuccessResource(load())
        } catch (e: Exception) {
            ErrorResource(message = e.message)
        }
}
