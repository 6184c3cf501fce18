/*
 * Polls a ProgressSource into a producer channel, sending each snapshot before deciding whether to
 * stop or wait delayMs.
 */
package app.download2

import app.download.Progress
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ProgressWatcher(
   private val progress: ProgressSource,
   private val delayMs: Long
) {
   suspend fun watch(scope: ProducerScope<Progress>) {
      with(scope) {
         while (currentCoroutineContext().isActive) {
            val current = progress.current()
            send(current)
            // Sending before checking means collectors always receive the final state.
            if (progress.status().isEnd()) {
               return
            }
            // A totalSize of 0 counts as unknown, so 0 of 0 keeps polling.
            if (current.totalSize > 0L && current.totalSize == current.downloadSize) {
               return
            }
            delay(delayMs)
         }
      }

   }

}
