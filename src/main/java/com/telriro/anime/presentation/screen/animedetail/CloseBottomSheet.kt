/*
 * Zero-argument callback that hides the main bottom sheet by setting its shared visibility state
 * to false.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.runtime.MutableState

internal class CloseBottomSheet(
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        AnimeDetailScreenSupport.setShowBottomSheet(showBottomSheet, false)
    }
}
