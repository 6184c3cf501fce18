/*
 * Runs the worker's doWork once and completes its future with the result, or with whatever was
 * thrown.
 */
package app.work

import androidx.work.CoroutineWorker

class DoWorkCoroutine(
    private val worker: CoroutineWorker,
) {

    suspend fun run() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (t: Throwable) {
            worker.future.setException(t)
        }
    }
}
