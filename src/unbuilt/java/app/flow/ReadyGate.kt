package app.flow

import app.sync.Awaitable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReadyGate : Awaitable {
    var ready = false
    var waiter: Continuation<Unit>? = null

    // Parks the caller until it is resumed, then wakes the caller that was parked before it.
    override suspend fun await() {
        if (ready) return
        // The earlier waiter is saved before it is replaced, and it is resumed only after this
        // caller wakes.
        val current = waiter
        suspendCoroutine<Unit> { waiter = it }
        current?.resume(Unit)
    }
}
