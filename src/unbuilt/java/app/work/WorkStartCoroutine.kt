/*
 * Completes the shared future with the worker's foreground info each time run is called.
 */
package app.work

import androidx.work.CoroutineWorker

class WorkStartCoroutine(
    private val jobFuture: CompleterRef,
    private val worker: CoroutineWorker,
) {

    suspend fun run() {
        jobFuture.future.set(worker.getForegroundInfo())
    }
}
