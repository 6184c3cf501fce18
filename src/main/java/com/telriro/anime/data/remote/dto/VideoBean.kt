package com.telriro.anime.data.remote.dto

import com.telriro.anime.domain.model.Video

/**
 * 视频播放数据模型
 */
data class VideoBean(
    val title: String,
    val url: String,
    val episodeName: String,
    val episodes: List<EpisodeBean>,
) {
    /** 转换为领域层模型 Video，当前集下标找不到时为 -1 */
    fun toVideo(): Video =
        Video(
            title = title,
            url = url,
            episodeName = episodeName,
            currentIndex = episodes.indexOfFirst { it.name == episodeName },
            episodes = episodes.map { it.toEpisode() },
        )
}
