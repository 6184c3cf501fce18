package com.telriro.anime.domain.model

import com.telriro.anime.util.SourceMode

/** 下载的番剧；id 为 download_table 的 download_id，保存后才有 */
data class Download(
    val name: String,
    val animeUrl: String,
    val img: String,
    val mode: SourceMode,
    val episodes: List<DownloadDetail>,
    val id: Long = 0L,
)
