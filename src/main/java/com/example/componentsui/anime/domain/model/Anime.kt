package com.example.componentsui.anime.domain.model

/** 番剧 */
data class Anime(
    val title: String,
    val img: String,
    val detailUrl: String,
    val episodeName: String = "",
)
