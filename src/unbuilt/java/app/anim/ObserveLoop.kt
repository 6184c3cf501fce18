package app.anim

import app.screen.callbacks.PointerGestures
import pointer.EventPass
import pointer.PointerIds
import pointer.PointerScope

class ObserveLoop(val host: PressController) {

    suspend fun invokeSuspend(scope: PointerScope) {
        var curJob = PointerGestures.awaitDown(scope, 3)
        var curPriority = curJob.uptime
        host.onPressStart()
        var mainContext = scope.awaitEvent(EventPass.Main)
        // waits until the first pointer is no longer pressed
        while (true) {
            val active = mainContext.changes
            var found = false
            for (job in active) {
                if (PointerIds.same(job.id, curJob.id) && job.pressed) {
                    found = true
                    break
                }
            }
            if (!found) break
            mainContext = scope.awaitEvent(EventPass.Main)
        }
        host.onPressEnd()
    }
}
