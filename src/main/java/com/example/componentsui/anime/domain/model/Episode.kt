package com.example.componentsui.anime.domain.model

/** 剧集；lastPosition 为上次播放位置，isPlayed 为是否看过，isDownloaded 为是否已下载 */
data class Episode(
    val name: String,
    val url: String,
    val lastPosition: Long = 0L,
    val isPlayed: Boolean = false,
    val isDownloaded: Boolean = false,
)
