/*
 * Runs a tap detector inside a pointer-input block and keeps watching taps until that block is
 * cancelled.
 */
package com.telriro.anime.presentation.screen.videoplay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp

// Dismisses when a tap lands left of the side sheet
internal suspend fun PointerInputScope.dismissOnOutsideTap(
    fullWidth: Int,
    sideSheetWidthDp: Dp,
    dismissRequestHandle: () -> Unit
){
    detectTapGestures(
        onTap = { offset ->
            if (offset.x < fullWidth - sideSheetWidthDp.toPx()) {
                dismissRequestHandle()
            }
        }
    )
}
