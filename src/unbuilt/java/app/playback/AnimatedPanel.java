/*
 * Builds the sheet body as one column layout node: it derives a modifier from the stored width,
 * emits the node through the composer, then calls the stored content lambda inside it with a fixed
 * scope object and flags derived from its own. The composer must be a d0.y_2, because every
 * composer call goes through that cast.
 */
package app.playback;

import d0.q2_2;
import d0.u1_2;

import g1.k0_2;

import t0.h0_2;

import app.anim.e1_2;

/**
 * Body of the animated side sheet: a full-height, translucent black column of the given width
 * that hosts the sheet content.
 */
public final class AnimatedPanel extends x8.j_2 implements w8.f_2 {
    public final float width;
    public final w8.f_2 content;
    public final int flags;

    public AnimatedPanel(float width, w8.f_2 content, int flags) {
        super(3);
        this.width    = width;
        this.content  = content;
        this.flags    = flags;
    }

    @Override
    public final Object e0(Object o, Object o2, Object o3) {
        final j.m_2 m      = (j.m_2) o;
        final d0.k_2 composer = (d0.k_2) o2;
        ((Number) o3).intValue();
        v7.e_2.f0(m, "$this$AnimatedVisibility");

        // Modifier chain, innermost first: o0.m_2.c is passed through c_2.m with the width, then
        // c_2.c, then a_2.d with the colour from t0.r_2.b at 0.8 and h0_2.a, and finally a_2.s
        // with 8.
        final o0.p_2 panelModifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(o0.m_2.c, this.width)),
                        t0.r_2.b(t0.r_2.b, 0.8F),
                        h0_2.a
                ),
                8
        );

        final d0.y_2 k = (d0.y_2) composer;
        k.a0(-483455358);
        final k0_2 measurePolicy = p.y_2.a(p.i_2.c, o0.a_2.E, k);
        k.a0(-1323940314);
        final int compositeKeyHash = k.N;
        final u1_2 localMap = k.o();
        i1.m_2.h.getClass();
        final i1.k_2 nodeFactory = i1.l_2.b;
        final k0.b_2 materializer = androidx.compose.ui.layout.a_2.m(panelModifier);
        // If the composer's a field is not a d0.c_2, a4.f_2.O() runs and a NullPointerException is
        // thrown, so no node is emitted.
        if (!(k.a instanceof d0.c_2)) {
            a4.f_2.O();
            throw null;
        }
        k.d0();
        if (k.M) k.n(nodeFactory); else k.o0();
        e1_2.h0(k, measurePolicy, i1.l_2.f);
        e1_2.h0(k, localMap, i1.l_2.e);
        final i1.j_2 setCompositeKeyHash = i1.l_2.i;
        if (k.M || !v7.e_2.Q(k.F(), compositeKeyHash)) {
            androidx.activity.b_2.t(compositeKeyHash, k, compositeKeyHash, setCompositeKeyHash);
        }
        androidx.activity.b_2.w(0, materializer, new q2_2(k), k, 2058660585);

        p.a0     scopeInstance = p.a0.a;
        // Moves flags bits 7–9 into bits 4–6 and sets bits 1 and 2; for example, flags 0x80 gives
        // (0x10 & 0x70) | 6 = 22.
        Integer  bits          = flags >> 3 & 0x70 | 6;
        content.e0(scopeInstance, k, bits);

        androidx.activity.b_2.y(k, false, true, false, false);
        return k8.n_2.a;
    }
}
