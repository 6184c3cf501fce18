package com.telriro.anime.domain.model

import com.example.componentsui.anime.domain.model.Episode

/** 正在播放的视频；currentIndex 为当前集在 episodes 中的下标 */
data class Video(
    val title: String,
    val url: String,
    val episodeName: String,
    val currentIndex: Int,
    val episodes: List<Episode>,
)
