/*
 * Holds one home-page category; toHome rebuilds each AnimeBean as a HomeItem with the same four
 * fields and drops moreUrl.
 */
package com.telriro.anime.data.remote.dto

import com.example.componentsui.anime.domain.model.Home
import com.telriro.anime.domain.model.HomeItem

/**
 * 首页分类数据模型
 */
data class HomeBean(
    val title: String,
    val moreUrl: String,
    val animes: List<AnimeBean>,
) {
    /** 转换为领域层模型 Home */
    fun toHome(): Home {
        val homeAnimes = animes.map { HomeItem(it.title, it.img, it.url, it.episodeName) }
        return Home(title, homeAnimes)
    }
}
