/*
 * When run, passes the controller, the position wrapped in s0.c_2, and SeekSpecs.positionSpec to
 * d.a.
 */
package app.playback.sync

import k.d
import kotlinx.coroutines.CoroutineScope

class SeekSync(
    private val controller: d,
    private val position: Long
) {
    suspend fun run(scope: CoroutineScope) {
        d.a(controller, s0.c_2(position), SeekSpecs.positionSpec)
    }
}
