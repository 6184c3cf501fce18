/*
 * Thin helpers that read or write a Compose MutableState<Boolean> handed in by the caller.
 * Callbacks can then flip the bottom-sheet, download-sheet and list-order flags without holding
 * those states themselves, and each write recomposes whatever reads the flag.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.runtime.MutableState

/** 详情页开关状态的读写，供各个回调调用 */
internal object AnimeDetailScreenSupport {
    fun setShowBottomSheet(showBottomSheet: MutableState<Boolean>, value: Boolean) {
        showBottomSheet.value = value
    }

    fun setShowDownloadBottomSheet(showDownloadBottomSheet: MutableState<Boolean>, value: Boolean) {
        showDownloadBottomSheet.value = value
    }

    fun isReverseList(reverseList: MutableState<Boolean>): Boolean = reverseList.value

    fun setReverseList(reverseList: MutableState<Boolean>, value: Boolean) {
        reverseList.value = value
    }
}
