package app.work

import androidx.work.CoroutineWorker

class WorkStartCoroutine(
    private val jobFuture: CompleterRef,
    private val worker: CoroutineWorker,
) {

    suspend fun run() {
        val target = jobFuture
        // If getForegroundInfo throws, the exception propagates and the future is never set.
        target.future.set(worker.getForegroundInfo())
    }
}
