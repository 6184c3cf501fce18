package com.example.componentsui.anime.domain.model

import com.telriro.anime.domain.model.HomeItem

/** 首页的一个分类 */
data class Home(
    val title: String,
    val animeList: List<HomeItem>,
)
