/*
 * Runs the press gesture block for the host inside a new coroutine scope built from the input
 * scope.
 */
package app.anim

import coroutineutil.CoroutineHelpers
import pointer.InputScope

class StartJob(val host: PressController) {

    suspend fun invokeSuspend(mainScope: InputScope) {
        CoroutineHelpers.coroutineScope(PressGestureBlock(mainScope, host, null))
    }
}
