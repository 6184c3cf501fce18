package com.telriro.anime.domain.model

import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.util.SourceMode

/** 播放历史；lastEpisodeName/lastEpisodeUrl 为最近播放的剧集，episodes 为看过的剧集 */
data class History(
    val title: String,
    val imgUrl: String,
    val detailUrl: String,
    val sourceMode: SourceMode,
    val lastEpisodeName: String = "",
    val lastEpisodeUrl: String = "",
    val episodes: List<Episode> = emptyList(),
)
