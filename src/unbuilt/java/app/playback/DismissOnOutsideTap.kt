/*
 * Builds an OutsideTapHandler from fullWidth, the pointer scope (also its density source) and
 * sideSheetWidth. It hands that handler, the scope and the current continuation to x2_2.e, and
 * discards the result.
 */
package app.playback

import d1.f0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.screen.callbacks.x2_2

internal suspend fun dismissOnOutsideTap(
    pointerScope: f0_2,
    fullWidth: Int,
    sideSheetWidth: Float,
    onDismiss: () -> Unit
) {
    val onTap = OutsideTapHandler(fullWidth, pointerScope, sideSheetWidth, onDismiss)
    // If the call returns without suspending, its result is used at once; otherwise the caller
    // waits for the continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        x2_2.e(pointerScope, null, onTap, continuation, 7)
    }
}
