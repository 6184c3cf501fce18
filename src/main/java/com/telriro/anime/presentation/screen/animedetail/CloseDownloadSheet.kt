/*
 * Zero-argument callback that hides the download bottom sheet by setting its shared visibility
 * state to false.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.runtime.MutableState

internal class CloseDownloadSheet(
    private val showDownloadBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        AnimeDetailScreenSupport.setShowDownloadBottomSheet(showDownloadBottomSheet, false)
    }
}
