/*
 * Reports a press start when a pointer goes down. It reports the press end once a main-pass event
 * no longer shows that same pointer pressed; a missing pointer also counts as released.
 */
package app.anim

import app.screen.callbacks.PointerGestures
import pointer.EventPass
import pointer.PointerIds
import pointer.PointerScope

class ObserveLoop(val host: PressController) {

    suspend fun invokeSuspend(scope: PointerScope) {
        var down = PointerGestures.awaitDown(scope, 3)
        host.onPressStart()
        var event = scope.awaitEvent(EventPass.Main)
        // waits until the first pointer is no longer pressed
        while (true) {
            val changes = event.changes
            var found = false
            for (change in changes) {
                // Matching uses the pointer id, so other fingers staying down never keep this
                // press alive.
                if (PointerIds.same(change.id, down.id) && change.pressed) {
                    found = true
                    break
                }
            }
            if (!found) break
            event = scope.awaitEvent(EventPass.Main)
        }
        host.onPressEnd()
    }
}
