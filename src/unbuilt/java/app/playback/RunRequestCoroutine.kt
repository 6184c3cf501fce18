package app.playback

import d1.f0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.screen.callbacks.x2_2

internal suspend fun runRequestCoroutine(
    requestManager: f0_2,
    interval: Int,
    limit: Float,
    requestAction: () -> Unit
) {
    val manager = SwipeDismissHandler(interval, requestManager, limit, requestAction)
    // If the call returns without suspending, its result is used at once; otherwise the caller
    // waits for the continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        x2_2.e(requestManager, null, manager, continuation, 7)
    }
}
