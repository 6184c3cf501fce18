package com.telriro.anime.data.remote.dto

import com.example.componentsui.anime.domain.model.Episode

/**
 * 集数数据模型
 */
data class EpisodeBean(
    val name: String,
    val url: String,
) {
    /** 转换为领域层模型 Episode，其余字段取默认值 */
    fun toEpisode(): Episode = Episode(name, url)
}
