package com.example.componentsui.anime.domain.model

/** 番剧详情；lastPosition 为上次看到的剧集下标 */
data class AnimeDetail(
    val title: String,
    val img: String,
    val desc: String,
    val score: String,
    val tags: List<String>,
    val updateTime: String,
    val lastPosition: Int,
    val episodes: List<Episode>,
    val relatedAnimes: List<Anime>,
)
