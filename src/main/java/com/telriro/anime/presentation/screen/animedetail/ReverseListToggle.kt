/*
 * Flips the list-reversal flag. It reads the current value through the support helper and writes
 * back its negation, so each call switches the order.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.runtime.MutableState

internal class ReverseListToggle(
    private val reverseList: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        AnimeDetailScreenSupport.setReverseList(
            reverseList = reverseList,
            value = !AnimeDetailScreenSupport.isReverseList(reverseList)
        )
    }
}
