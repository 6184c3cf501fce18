/*
 * Runs a write block on the IO dispatcher, waits for it, then moves the task's shadow file onto
 * its target.
 */
package app.download2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ShadowFileCommitter(
   private val task: DownloadTask,
   private val block: suspend CoroutineScope.() -> Unit
) {
   suspend fun commit(scope: CoroutineScope) {
      with(scope) {
         val job = launch(Dispatchers.IO) {
            block()
         }
         job.join()
         // After cancellation the target is left untouched and the shadow file keeps the partial
         // data.
         if (isActive) {
            with(task) {
               shadowFile.renameTo(file)
            }
         }
      }
   }
}
