/*
 * Sets the visibility flag to true after a 100 ms suspension, unless the coroutine is cancelled
 * first.
 */
package com.telriro.anime.presentation.screen.videoplay

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showSideSheetAfterDelay(isVisible: MutableState<Boolean>){
    delay(100)
    isVisible.value = true
}
