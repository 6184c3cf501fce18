/*
 * Tells Hilt to supply AnimeApiImpl wherever AnimeApi is injected and AnimeRepositoryImpl for
 * AnimeRepository. With no scope here, each injection gets a new instance unless the class itself
 * is scoped.
 */
package com.telriro.anime.di

import com.telriro.anime.data.remote.api.AnimeApi
import com.telriro.anime.data.remote.api.AnimeApiImpl
import com.telriro.anime.data.repository.AnimeRepositoryImpl
import com.telriro.anime.domain.repository.AnimeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** 番剧网接口与仓库的绑定 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnimeModule {
    @Binds
    abstract fun bindAnimeApi(animeApi: AnimeApiImpl): AnimeApi

    @Binds
    abstract fun bindAnimeRepository(repository: AnimeRepositoryImpl): AnimeRepository
}
