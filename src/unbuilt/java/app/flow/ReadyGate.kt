package app.flow

import app.sync.Awaitable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReadyGate : Awaitable {
    var ready = false
    var job: Continuation<Unit>? = null

    // Parks the caller until it is resumed, then wakes the caller that was parked before it.
    override suspend fun await() {
        if (ready) return
        // The earlier waiter is saved before job is overwritten, and it is resumed only after this
        // caller wakes.
        val current = job
        suspendCoroutine<Unit> { job = it }
        current?.resume(Unit)
    }
}
