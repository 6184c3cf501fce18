package com.telriro.anime.domain.model

/** 下载的一集；index 为剧集下标，downloadUrl 为视频地址，filePath 为本地文件 */
data class DownloadDetail(
    val name: String,
    val img: String,
    val index: Int,
    val downloadUrl: String,
    val filePath: String,
    val downloadSize: Long = 0L,
    val totalSize: Long = 0L,
    val fileSize: Long = 0L,
)
