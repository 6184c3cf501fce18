/*
 * Jumps the value to full, then animates it back to zero.
 */
package app.anim

import animation.AnimatedValue

class BlinkJob(val animatable: AnimatedValue) {
    suspend fun invokeSuspend() {
        animatable.snapTo(1.0f)
        animatable.animateTo(0.0f, BlinkSpecs.FADE)
    }
}
