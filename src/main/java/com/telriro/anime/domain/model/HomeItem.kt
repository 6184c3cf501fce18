package com.telriro.anime.domain.model

/** 首页分类中的一部番剧 */
data class HomeItem(
    val title: String,
    val img: String,
    val detailUrl: String,
    val episodeName: String,
)
