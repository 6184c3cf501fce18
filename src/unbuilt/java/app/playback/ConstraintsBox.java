/*
 * Lays out the side sheet inside its constraints. It computes the sheet width from the incoming
 * maximum width and remembers a visibility state and a coroutine scope across recompositions. It
 * wraps a full box in a remembered gesture block and animates AnimatedPanel in and out inside it.
 * One y1_2 dismiss runner is built from the visibility state, the scope and onClose, and it backs
 * both the gesture block and the back handler, so changing it affects both dismiss paths.
 */
package app.playback;

import androidx.compose.material3.i6_2;

import d0.j0_2;
import d0.q2_2;
import d0.u1_2;

import d1.n0_2;

import g1.k0_2;

import java.util.Map;

import k.c2_2;
import k.q1_2;
import k.s0_2;

import app.player.ui.y1_2;

import s3.i0_2;

import app.anim.e1_2;

/**
 * Content of the side sheet's BoxWithConstraints.
 * <ul>
 *   <li>Remembers the visibility state (shown once composed) and a composition coroutine scope</li>
 *   <li>Installs a tap gesture that dismisses the sheet when tapped outside it</li>
 *   <li>Shows {@link AnimatedPanel} in an AnimatedVisibility that slides in and out horizontally</li>
 *   <li>Registers a back handler that dismisses the sheet</li>
 * </ul>
 */
public final class ConstraintsBox extends x8.j_2 implements w8.f_2 {
    /**
     * Fraction of the available width that the sheet takes; it is multiplied into maxWidthDp.
     */
    public final float maxWidth;
    public final w8.a_2 onClose;
    public final w8.f_2 content;
    public final int flags;

    public ConstraintsBox(float maxWidth, w8.a_2 onClose, w8.f_2 content, int flags) {
        super(3);
        this.maxWidth = maxWidth;
        this.onClose  = onClose;
        this.content  = content;
        this.flags    = flags;
    }

    @Override
    public final Object e0(Object o, Object o2, Object o3) {
        final p.v_2 scope  = (p.v_2) o;
        final d0.k_2 rc     = (d0.k_2) o2;
        final int changedFlags = ((Number) o3).intValue();
        v7.e_2.f0(scope, "$this$BoxWithConstraints");

        // If bits 1–3 of changedFlags are all clear, it adds 4 when rc.f(scope) returns true and 2
        // otherwise, then masks with 0x5b. For example, 16 with f false gives 18 and reaches the
        // early-return check, while 20 is kept, masks to 16 and always composes.
        final int bits = ((changedFlags & 0xe) == 0 ? changedFlags | (((d0.y_2) rc).f(scope) ? 4 : 2) : changedFlags) & 0x5b;
        final k8.n_2 unit = k8.n_2.a;
        // Only the masked value 18 reaches this check; when skipComposer.C() is true, V() is
        // called and Unit is returned before any constraint is read.
        if (bits == 18) {
            final d0.y_2 skipComposer = (d0.y_2) rc;
            if (skipComposer.C()) {
                skipComposer.V();
                return unit;
            }
        }

        // --- Capture constraints ---
        final long constraints     = scope.b;
        final int  containerWidth  = a2.a_2.i(constraints);
        float rawMaxPx;
        // When a2.a_2.e accepts the constraints, the width from a2.a_2.i is passed through
        // scope.a.q0; otherwise rawMaxPx is positive infinity, which makes maxWidthDp infinite for
        // any positive fraction.
        if (a2.a_2.e(constraints)) {
            final int boundedWidth = a2.a_2.i(constraints);
            rawMaxPx = scope.a.q0(boundedWidth);
        } else {
            rawMaxPx = Float.POSITIVE_INFINITY;
        }
        // Example: if q0 returns 400 and maxWidth is 0.75, the sheet width is 300.
        final float maxWidthDp = rawMaxPx * this.maxWidth;

        // Remember the visibility state: created hidden, then set to visible
        final d0.y_2 dollarComposer = (d0.y_2) rc;
        dollarComposer.a0(-492369756);
        Object rememberedState = dollarComposer.F();
        final i6_2 empty = d0.j_2.s;
        // The state object is built only while the slot is empty, so later recompositions keep the
        // same instance.
        if (rememberedState == empty) {
            final s0_2 initialState = new s0_2(Boolean.FALSE);
            rememberedState = initialState;
            initialState.b.setValue(Boolean.TRUE);
            dollarComposer.m0(rememberedState);
        }
        dollarComposer.u(false);
        final s0_2 visible = (s0_2) rememberedState;

        // Remember a coroutine scope bound to the composition
        Object rememberedScope = androidx.activity.b_2.i(dollarComposer, 773894976, -492369756);
        // The scope holder is likewise created once from d0.z_2.h and reused; its s field becomes
        // ownScope.
        if (rememberedScope == empty) {
            final m9.e_2 coroutineScope = d0.z_2.h(dollarComposer);
            final j0_2 scopeHolder = new j0_2(coroutineScope);
            dollarComposer.m0(scopeHolder);
            rememberedScope = scopeHolder;
        }
        dollarComposer.u(false);
        final h9.a0 ownScope = ((j0_2) rememberedScope).s;
        dollarComposer.u(false);

        // The tap gesture and the back handler share this one y1_2, so both dismiss paths run
        // identical logic.
        final y1_2 dismissRunner = new y1_2(visible, ownScope, this.onClose, 11);

        // --- Dismiss-on-outside-tap gesture ---
        final o0.m_2 modifier = o0.m_2.c;
        final o0.p_2 containerMod = androidx.compose.foundation.layout.c_2.d(modifier);
        final Integer boxedWidth = containerWidth;
        // The sheet width is boxed in a2.d so that it can be used as a key next to the container
        // width.
        final a2.d boxedMaxWidth = new a2.d(maxWidthDp);
        dollarComposer.a0(1618982084);
        // The non-short-circuit | makes all three f calls run every time, even when an earlier key
        // already changed.
        final boolean keysChanged = dollarComposer.f(boxedWidth) | dollarComposer.f(boxedMaxWidth) | dollarComposer.f(dismissRunner);
        Object gestureBlock = dollarComposer.F();
        // The gesture block is rebuilt whenever any of the three keys changes, so it never keeps a
        // stale container or sheet width.
        if (keysChanged || gestureBlock == empty) {
            gestureBlock = new OutsideTapGesture(containerWidth, maxWidthDp, dismissRunner, null);
            dollarComposer.m0(gestureBlock);
        }
        dollarComposer.u(false);
        // unit is the key given to n0_2.a together with the remembered block.
        final o0.p_2 gestureModifier = n0_2.a(containerMod, unit, (w8.e_2) gestureBlock);

        // --- Box ---
        dollarComposer.a0(733328855);
        final k0_2 boxPolicy = p.s_2.c(o0.a_2.s, false, dollarComposer);
        dollarComposer.a0(-1323940314);
        final int compositeKeyHash = dollarComposer.N;
        final u1_2 localMap = dollarComposer.o();
        i1.m_2.h.getClass();
        final i1.k_2 nodeFactory = i1.l_2.b;
        final k0.b_2 materializer = androidx.compose.ui.layout.a_2.m(gestureModifier);
        // Same node-emission sequence as in AnimatedPanel: the composer's a must be a d0.c_2, or
        // a4.f_2.O() runs and a NullPointerException is thrown.
        if (!(dollarComposer.a instanceof d0.c_2)) {
            a4.f_2.O();
            throw null;
        }
        dollarComposer.d0();
        if (dollarComposer.M) dollarComposer.n(nodeFactory); else dollarComposer.o0();
        e1_2.h0(dollarComposer, boxPolicy, i1.l_2.f);
        e1_2.h0(dollarComposer, localMap, i1.l_2.e);
        final i1.j_2 setCompositeKeyHash = i1.l_2.i;
        if (dollarComposer.M || !v7.e_2.Q(dollarComposer.F(), compositeKeyHash)) {
            androidx.activity.b_2.t(compositeKeyHash, dollarComposer, compositeKeyHash, setCompositeKeyHash);
        }
        androidx.activity.b_2.w(0, materializer, new q2_2(dollarComposer), dollarComposer, 2058660585);

        // --- AnimatedVisibility with horizontal slide in and out ---
        final o0.p_2 align = androidx.compose.foundation.layout.b_2.a.a(modifier, o0.a_2.x);
        final IntIdentity slideInOffset = IntIdentity.INSTANCE;
        final q1_2 motion = j.a0.a;
        final int offsetDefault = a2.g_2.c;
        final Map thresholds = c2_2.a;
        final long enterThreshold = v7.f_2.e(1, 1);
        // Enter transition: a4.f_2.a0 with 400 and an a2.g_2 from v7.f_2.e(1, 1), combined with a
        // j.y_2 of 2 that uses IntIdentity; the exit transition below mirrors it with 4 and
        // IntIdentity2.
        final j.b0_2 customAnim = j.a0.g(
                a4.f_2.a0(400.0F, new a2.g_2(enterThreshold), 1),
                new j.y_2(2, slideInOffset));
        final IntIdentity2 slideOutOffset = IntIdentity2.INSTANCE;
        final long exitThreshold = v7.f_2.e(1, 1);

        // The remembered visible state drives the animation, and the panel receives maxWidthDp, so
        // its width comes from the same calculation as the gesture block's.
        e1_2.b(
                visible,
                align,
                customAnim,
                j.a0.h(
                        a4.f_2.a0(400.0F, new a2.g_2(exitThreshold), 1),
                        new j.y_2(4, slideOutOffset)),
                null,     // label
                i0_2.L(dollarComposer, 192740361,
                        new AnimatedPanel(maxWidthDp, this.content, this.flags)),
                dollarComposer, 200064, 16);

        androidx.activity.b_2.y(dollarComposer, false, true, false, false);
        dollarComposer.a0(1157296644);
        // The back-handler callback is keyed on dismissRunner alone and is rebuilt when
        // dollarComposer.f(dismissRunner) returns true or the slot is empty.
        final boolean changed = dollarComposer.f(dismissRunner);
        Object rememberedDismiss = dollarComposer.F();
        if (changed || rememberedDismiss == empty) {
            rememberedDismiss = new x.j_2(dismissRunner, 7);
            dollarComposer.m0(rememberedDismiss);
        }
        dollarComposer.u(false);
        i0_2.e(false, (w8.a_2)
                rememberedDismiss, dollarComposer, 0, 1);
        return unit;
    }
}
