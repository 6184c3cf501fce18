/*
 * Runs the blink animation inside the shared animation context and suspends until it finishes.
 */
package app.anim

import animation.AnimatedValue
import coroutineutil.CoroutineFunctions

class BlinkLauncher(val animatable: AnimatedValue) {
    suspend fun invokeSuspend() {
        CoroutineFunctions.withContext(AnimationContext.INSTANCE) { BlinkJob(animatable).invokeSuspend() }
    }
}
