package com.telriro.anime.data.remote.dto

import com.example.componentsui.anime.domain.model.Anime

/**
 * 番剧基本信息模型
 */
data class AnimeBean(
    val title: String,
    val img: String,
    val url: String,
    val episodeName: String = "",
) {
    /** 转换为领域层模型 Anime */
    fun toAnime(): Anime = Anime(title, img, url, episodeName)
}
