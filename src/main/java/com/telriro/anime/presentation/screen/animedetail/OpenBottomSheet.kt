/*
 * Zero-argument callback that shows the main bottom sheet by setting its shared visibility state
 * to true.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.runtime.MutableState

internal class OpenBottomSheet(
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        AnimeDetailScreenSupport.setShowBottomSheet(showBottomSheet, true)
    }
}
