package com.telriro.anime.domain.model

import com.telriro.anime.util.SourceMode

/** 收藏的番剧 */
data class Favourite(
    val title: String,
    val imgUrl: String,
    val detailUrl: String,
    val sourceMode: SourceMode,
)
