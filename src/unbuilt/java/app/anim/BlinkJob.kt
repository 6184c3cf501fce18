package app.anim

import animation.AnimatedValue

class BlinkJob(val animatable: AnimatedValue) {
    suspend fun invokeSuspend() {
        animatable.snapTo(1.0f)
        val zero = 0.0f
        val defaultSpec = BlinkSpecs.FADE
        animatable.animateTo(zero, defaultSpec)
    }
}
