package com.telriro.anime.data.remote.dto

import com.example.componentsui.anime.domain.model.AnimeDetail

/**
 * 番剧详情数据模型
 */
data class AnimeDetailBean(
    val title: String,
    val img: String,
    val description: String,
    val tags: List<String>,
    val episodes: List<EpisodeBean>,
    val relatedAnimes: List<AnimeBean>,
) {
    /** 转换为领域层模型 AnimeDetail；源不提供评分与更新时间，上次看到的剧集下标为 0 */
    fun toAnimeDetail(): AnimeDetail =
        AnimeDetail(
            title = title,
            img = img,
            desc = description,
            score = "",
            tags = tags,
            updateTime = "",
            lastPosition = 0,
            episodes = episodes.map { it.toEpisode() },
            relatedAnimes = relatedAnimes.map { it.toAnime() },
        )
}
