package app.work

import androidx.work.CoroutineWorker

class DoWorkCoroutine(
    private val worker: CoroutineWorker,
) {

    suspend fun run() {
        try {
            val coroutineWorker = worker
            val localResult = coroutineWorker.doWork()
            coroutineWorker.future.set(localResult)
        } catch (t: Throwable) {
            worker.future.setException(t)
        }
    }
}
