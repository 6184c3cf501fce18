/*
 * Collects a flow derived from watchedState with an n_2 collector; the finally block runs
 * e1_2.u(fieldState) even on exception or cancellation.
 */
package app.anim

import d0.l3_2
import app.anim.a2_2
import app.anim.e1_2
import app.anim.n_2

suspend fun setupCoroutine(
    fieldState: a2_2,
    watchedState: l3_2,
    service: u1.f0_2,
    value: u1.e0_2,
    options: u1.m_2,
    mapping: u1.p_2
) {
    try {
        val stateFlow = e1_2.i0(l.x1_2(watchedState, 6))
        val collector = n_2(fieldState, options, mapping, value, service)
        stateFlow.d(collector)
    } finally {
        e1_2.u(fieldState)
    }
}
