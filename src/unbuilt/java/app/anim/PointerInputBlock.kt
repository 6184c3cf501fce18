/*
 * Extension on d1.f0_2 that hands its receiver and observer to x8.i_2.j.
 */
package app.anim

import app.anim.g1_2

suspend fun d1.f0_2.pointerInputWithObserver(observer: g1_2) {
    x8.i_2.j(this, observer)
}
