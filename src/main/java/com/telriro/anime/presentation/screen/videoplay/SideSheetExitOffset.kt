package com.telriro.anime.presentation.screen.videoplay

/**
 * Identity mapping that returns the index unchanged, so 3 gives 3.
 */
internal object SideSheetIndexTwo: (Int) -> Int {
    override fun invoke(p1: Int): Int  = p1
}
