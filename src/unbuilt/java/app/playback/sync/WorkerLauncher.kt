/*
 * Passes a version-0 StateReducer that holds the controller and scope to d on e1_2.i0(x1_2(source,
 * 8)).
 */
package app.playback.sync

import d0.l3_2
import k.d
import kotlinx.coroutines.CoroutineScope
import app.player.ui.x1_2
import app.anim.e1_2

class WorkerLauncher(
    private val source: l3_2<*>,
    private val controller: d
) {
    suspend fun launch(scope: CoroutineScope) {
        e1_2.i0(x1_2(source, 8)).d(StateReducer(controller, 0, scope))
    }
}
