/*
 * Slide-in start offset: the sheet begins one full width to the right.
 */
package com.telriro.anime.presentation.screen.videoplay

/**
 * Identity mapping that returns the full width unchanged, so 3 gives 3.
 */
internal object SideSheetEnterOffset: (Int) -> Int {
    override fun invoke(fullWidth: Int): Int  = fullWidth
}
