/*
 * Draws an overflow menu as two nested pieces chosen by kind. A non-zero kind runs on a receiver
 * checked as $this$TopAppBar: it emits a layout node from a measure policy and key hash, calls
 * h9.b0_2.f with overflowButtonIcon and a remembered j7.r_2 over the visibility state, then calls
 * h9.b0_2.b with the current visibility and a new kind 0 instance as content. Kind 0 runs on a
 * $this$DropdownMenu receiver and renders one menu entry whose remembered callback captures both
 * onDismiss and the visibility state.
 */
package app.animedetail;

import androidx.compose.material3.i6_2;

import d0.i1_2;
import d0.q2_2;
import d0.u1_2;

import g1.k0_2;

import s3.i0_2;

import app.anim.e1_2;

public final class OverflowMenuContent extends x8.j_2 implements w8.f_2 {
    /**
     * 0 selects the dropdown body; every other value, negatives included, falls to the default
     * branch that draws the bar content.
     */
    public final int kind;
    public final i1_2 $overflowMenuVisible$delegate;
    public final w8.a_2 onDismiss;
    /**
     * Copied unchanged into the kind 0 instance made in the default branch.
     */
    public final int $episodesListVisible$delegate;

    public OverflowMenuContent(i1_2 overflowMenuVisible, w8.a_2 onDismiss, int episodesListVisible, int kind) {
        this.kind = kind;
        this.$overflowMenuVisible$delegate = overflowMenuVisible;
        this.onDismiss = onDismiss;
        this.$episodesListVisible$delegate = episodesListVisible;
        super(3);
    }

    @Override // w8.f_2
    public final Object e0(Object receiver, Object composerArg, Object changed) {
        k8.n_2 unit = k8.n_2.a;
        // Read once for both branches: a slot that still holds this d0.j_2.s value forces the
        // remembered callback to be built.
        i6_2 empty = d0.j_2.s;
        int kind = this.kind;
        w8.a_2 onDismiss = this.onDismiss;
        i1_2 overflowMenuVisible = this.$overflowMenuVisible$delegate;
        switch (kind) {
            case 0: {
                p.z_2 scope = (p.z_2) receiver;
                d0.k_2 composer = (d0.k_2) composerArg;
                int intValue = ((Number) changed).intValue();
                v7.e_2.f0(scope, "$this$DropdownMenu");
                if ((intValue & 81) != 16 || !((d0.y_2) composer).C()) {
                    k0.b_2 menuItems = ComposableLambdas.menuItem;
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    composerImpl.a0(511388516);
                    // The single | keeps both f calls running even when the first returns true, so
                    // each captured value is checked on every pass.
                    boolean changedState = composerImpl.f(overflowMenuVisible) | composerImpl.f(onDismiss);
                    Object remembered = composerImpl.F();
                    // A new j7.s_2 is made only when a captured value reports a change or the slot
                    // still holds the d0.j_2.s value; otherwise the object read from F is reused,
                    // so the same callback object is passed on later passes.
                    if (changedState || remembered == empty) {
                        remembered = new j7.s_2(onDismiss, overflowMenuVisible, 1);
                        composerImpl.m0(remembered);
                    }
                    composerImpl.u(false);
                    h9.b0_2.c(menuItems, (w8.a_2) remembered, null, ComposableLambdas.menuItemIcon, null, false, null, null, null, composerImpl, 3078, 500);
                } else {
                    ((d0.y_2) composer).V();
                }
                return unit;
            }
            default: {
                p.i1_2 rowScope = (p.i1_2) receiver;
                d0.k_2 composer = (d0.k_2) composerArg;
                int intValue = ((Number) changed).intValue();
                v7.e_2.f0(rowScope, "$this$TopAppBar");
                if ((intValue & 81) != 16 || !((d0.y_2) composer).C()) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    composerImpl.a0(733328855);
                    o0.m_2 modifier = o0.m_2.c;
                    k0_2 measurePolicy = p.s_2.c(o0.a_2.s, false, composerImpl);
                    composerImpl.a0(-1323940314);
                    int compositeKeyHash = composerImpl.N;
                    u1_2 localMap = composerImpl.o();
                    i1.m_2.h.getClass();
                    i1.k_2 nodeFactory = i1.l_2.b;
                    k0.b_2 boxContent = androidx.compose.ui.layout.a_2.m(modifier);

                    // If a4.f_2.O returns, throw null raises a NullPointerException, so nothing
                    // below runs when composerImpl.a is not a d0.c_2.
                    if (!(composerImpl.a instanceof d0.c_2)) {
                        a4.f_2.O();
                        throw null;
                    } else {
                        composerImpl.d0();
                        // M picks the path: when it is true the node is created through n with
                        // nodeFactory, otherwise o0 is called and the factory is not used.
                        if (composerImpl.M) {
                            composerImpl.n(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        e1_2.h0(composerImpl, measurePolicy, i1.l_2.f);
                        e1_2.h0(composerImpl, localMap, i1.l_2.e);
                        i1.j_2 setKeyHash = i1.l_2.i;
                        // The key hash is written when M is true or when v7.e_2.Q rejects the
                        // value F returns against compositeKeyHash, so an unchanged hash is not
                        // written again.
                        if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), compositeKeyHash)) {
                            androidx.activity.b_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
                        }
                        androidx.activity.b_2.w(0, boxContent, new q2_2(composerImpl), composerImpl, 2058660585);
                        composerImpl.a0(1157296644);
                        boolean changedState = composerImpl.f(overflowMenuVisible);
                        Object remembered = composerImpl.F();
                        if (changedState || remembered == empty) {
                            // Both j7.r_2 callbacks wrap only overflowMenuVisible and differ only
                            // in their tag: 6 for this one, 7 for the one handed to h9.b0_2.b
                            // below.
                            remembered = new j7.r_2(overflowMenuVisible, 6);
                            composerImpl.m0(remembered);
                        }
                        composerImpl.u(false);
                        h9.b0_2.f((w8.a_2) remembered, null, false, null, null, ComposableLambdas.overflowButtonIcon, composerImpl, 196608, 30);
                        // Read fresh on every pass rather than captured, so the flag passed to
                        // h9.b0_2.b matches the state at the moment this branch runs.
                        boolean menuVisible = (Boolean) overflowMenuVisible.getValue();
                        composerImpl.a0(1157296644);
                        boolean changedState2 = composerImpl.f(overflowMenuVisible);
                        Object remembered2 = composerImpl.F();
                        if (changedState2 || remembered2 == empty) {
                            remembered2 = new j7.r_2(overflowMenuVisible, 7);
                            composerImpl.m0(remembered2);
                        }
                        composerImpl.u(false);
                        // The nested instance gets kind 0, so its e0 takes the first branch; it
                        // carries the same state, onDismiss and episodes value as this instance.
                        h9.b0_2.b(menuVisible, (w8.a_2) remembered2, null, 0L, null, i0_2.L(composerImpl, 1757253836, new OverflowMenuContent(overflowMenuVisible, onDismiss, this.$episodesListVisible$delegate, 0)), composerImpl, 196608, 28);
                        androidx.activity.b_2.y(composerImpl, false, true, false, false);
                    }
                } else {
                    ((d0.y_2) composer).V();
                }
                return unit;
            }
        }
    }
}
