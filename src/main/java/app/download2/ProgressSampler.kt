/*
 * Feeds a FlowCollector from a ProgressSource using the path chosen by caseIndex, or holds an
 * orientation and a callback for drag stops. The orientation constructor fixes caseIndex to 2 and
 * interval to 0.
 */
package app.download2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import app.download.Progress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ProgressSampler private constructor(
   private val source: Any,
   private val interval: Long,
   val caseIndex : Int,
   private val onStopped: (suspend (CoroutineScope, Float) -> Unit)?
) {
   constructor(source: ProgressSource, interval: Long, caseIndex: Int) :
      this(source, interval, caseIndex, null)

   // Reports the stop velocity along the given orientation to the callback
   constructor(onStopped: suspend (CoroutineScope, Float) -> Unit, orientation: Orientation) :
      this(orientation, 0L, 2, onStopped)

   suspend fun collect(collector: FlowCollector<Progress>, value: Any?) {
      // Case 0 streams snapshots until the watcher stops. Any other index waits 100 ms and emits a
      // single snapshot.
      when (caseIndex) {
         0 -> {
            // Case 0 polls until the download ends, using interval as the polling delay in
            // milliseconds.
            collector.emitAll(channelFlow {
               ProgressWatcher(source as ProgressSource, interval).watch(this)
            })
         }

         else -> {
            delay(100)
            collector.emitAll(flow {
               emit((source as ProgressSource).current())
            })
         }
      }
   }

   /**
    * Only meaningful for instances built with the orientation constructor; the other constructor
    * passes no callback.
    */
   suspend fun dragStopped(scope: CoroutineScope, velocity: Velocity) {
      val orientation = source as Orientation
      // Passes the velocity along the orientation axis. For example, Vertical with velocity (3, 7)
      // passes 7.
      onStopped!!(scope, if (orientation == Orientation.Vertical) velocity.y else velocity.x)
   }
}
