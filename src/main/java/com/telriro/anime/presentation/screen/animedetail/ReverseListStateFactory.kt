/*
 * Creates a fresh MutableState flag for list reversal. The flag starts as false, meaning the list
 * is not reversed.
 */
package com.telriro.anime.presentation.screen.animedetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ReverseListStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
