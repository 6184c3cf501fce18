/*
 * Takes an initial first-visible item index and scroll offset, which go into a with a third
 * argument of 0. Most of its s1_2 methods forward to e, whose m_2 is built from a lambda holding
 * this object. The exceptions are a() and d(), which read the boolean states q_3 and r, and b(),
 * which calls l.n() before handing mutatePriority and block to e.
 */
package q

import a.a_2
import d0.o3
import d0.p1_2
import g1.b1_2
import app.player.ui.c2_2
import l0.r_2
import lambdas.ConsumerLambda
import app.screen.callbacks.m_2
import app.screen.callbacks.s1_2
import app.scroll.g_2
import app.flow.a0
import app.flow.b_2
import app.flow.x_2
import app.flow.y_2
import app.anim.e1_2
import x8.i_2
import o.m_2 as o_m_2

class b0_2(initialFirstVisibleItemIndex: Int, initialFirstVisibleItemScrollOffset: Int): s1_2 {
    var d: Float = 0f
    var h: y_2? = null
    var i: Boolean = false
    var j: b1_2? = null
    val a: w_2 = w_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset, 0)
    val b: p1_2 = e1_2.a0(q.a_2.a, o3.a)
    val c: o_m_2 = o_m_2()
    val e: m_2 = m_2(ConsumerLambda(10, this))
    val f: Boolean = true
    var g: Int = -1
    val k: q.y_2 = q.y_2(this, 0)
    val l: b_2 = b_2()
    val m: j_2 = j_2(0)
    val n: g_2 = g_2(1)
    var o: Long = x0.b_2.b(0, 0, 15)
    val p: x_2 = x_2()
    /**
     * q_3 and r both start false, and a() and d() cast their current values to Boolean.
     */
    val q_3: p1_2 = e1_2.a0(false, o3.a)
    val r: p1_2 = e1_2.a0(false, o3.a)
    val s: a0 = a0()

    override fun a(): Boolean {
        return q_3.value as Boolean
    }

    override suspend fun b(mutatePriority: c2_2, block: Function2<Any?, Any?, Any?>) {
        l.n()
        return e.b(mutatePriority, block)
    }

    /**
     * The delta goes to e unchanged, and e's return value is passed back as it is.
     */
    override fun c(delta: Float):
            Float {
        return e.c(delta)
    }

    override fun d(): Boolean {
        return r.value as Boolean
    }

    override fun e(): Boolean {
        return e.e()
    }

    companion object {
        val u: r_2 = i_2.n(q.x_2.t, s_2.v)

        val t: a_2 = a_2(7, 0)
    }


}
