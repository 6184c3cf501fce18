/*
 * Holds two arguments, an int of flags and a kind selector, and runs one of many composable bodies
 * when called with two arguments. invoke(first, second) switches on kind. Kind 2 treats its
 * arguments as a subcompose scope and a constraints holder, composes content through a nested
 * instance of this same class with kind 1, and returns the measure result. Every other kind treats
 * its arguments as a composer and a changed int and passes them to renderContent. renderContent
 * switches on kind again, casts primary and secondary to the types that body needs, and calls the
 * matching composable function. The four fields are final and set only in the constructor.
 */
package app.player.ui;

import android.content.Context;

import androidx.compose.material3.d4_2;
import androidx.compose.material3.d5_2;
import androidx.compose.material3.l8_2;
import androidx.compose.material3.o8_2;
import androidx.compose.ui.platform.AndroidComposeView;

import com.telriro.anime.presentation.screen.week.WeekViewModel;

import d0.State;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * One lambda class shared by several composable bodies; {@code kind} selects which body runs.
 */
public final class SwitchedComposableLambda extends x8.KotlinLambda implements w8.TwoArgFunction {
    /**
     * Flag bits captured at creation. Each kind shifts or masks them differently before passing
     * them on, so the same value means different bits in different cases.
     */
    public final int changedFlags;
    /**
     * The first captured argument. Its type depends on kind, and each case casts it, so a pair
     * that does not match the kind fails with ClassCastException at call time.
     */
    public final Object primary;
    /**
     * Selects the body in both invoke and renderContent. Values with no case of their own,
     * including negatives and anything above 18, take the default branches.
     */
    public final int kind;
    /**
     * The second captured argument, cast per kind just like primary.
     */
    public final Object secondary;

    /**
     * The 2 passed to the superclass matches the two parameters taken by invoke.
     */
    public SwitchedComposableLambda(Object primary, Object secondary, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Returns k8.Unit.a after rendering for every kind except 2, which returns the value from the
     * measure policy's g call.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        k8.Unit unit = k8.Unit.a;
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 1:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 2:
                // For kind 2, first is the subcompose receiver, and the long constraints are read
                // from the a field of the second argument.
                g1.i1_2 subcompose = (g1.i1_2) first;
                long constraints = ((a2.a_2) second).a;
                v7.e_2.f0(subcompose, "$this$SubcomposeLayout");
                p.v_2 scope = new p.v_2(subcompose, constraints);
                // The nested lambda gets secondary as its primary and the new scope as its
                // secondary, which matches the casts in renderContent case 1. The subcompose call
                // is keyed on the unit object, and the list it returns is handed to the measure
                // policy together with the same constraints.
                List measurables = subcompose.I(unit, s3.i0_2.M(-1945019079, new SwitchedComposableLambda((w8.ThreeArgFunction) secondary, scope, this.changedFlags, 1), true));
                return ((g1.k0_2) primary).g(subcompose, measurables, constraints);
            case 3:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 4:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 5:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 6:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 7:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 8:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 9:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 10:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 11:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 12:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 13:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 14:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 15:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 16:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 17:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            case 18:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
            // Reached only for kinds outside 0 to 18. renderContent then runs its own default
            // branch.
            default:
                renderContent((d0.Composer) first, ((Number) second).intValue());
                return unit;
        }
    }

    /**
     * Draws the body chosen by kind. changed comes from the caller, while changedFlags comes from
     * construction. Several cases skip all work when the caller's bits allow it.
     */
    public final void renderContent(d0.Composer composer, int changed) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                androidx.compose.foundation.a_2.a((o0.p_2) primary, (w8.OneArgFunction) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
            case 1:
                // Skips the body only when changed masked with 11 equals 2 and the composer's C()
                // reports true. In that case V() is called and nothing is emitted.
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // Moves bits 10 to 12 of the stored flags down into bits 4 to 6. For example, 7168
                // >> 6 is 112, and 112 & 112 is 112.
                int scopeFlags = (changedFlags >> 6) & 112;
                p.v_2 scope = (p.v_2) secondary;
                ((w8.ThreeArgFunction) primary).e0(scope, composer, Integer.valueOf(scopeFlags));
                return;
            case 3:
                x.e1_2.m((w8.a_2) primary, (q.b0_2) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
            case 4:
                a4.f_2.h((w8.a_2) primary, (r.n0_2) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
            case 5:
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                s.k0_2 holder = (s.k0_2) primary;
                // The holder's b value is updated before the content is called, so the content
                // sees what ChangedFlags.u returned for this composer.
                holder.b.setValue(h9.ChangedFlags.u(composer));
                ((w8.ThreeArgFunction) secondary).e0(holder, composer, Integer.valueOf((8 | ((changedFlags << 3) & 112))));
                return;
            case 6:
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // Only the j field of primary is passed on, along with bits 10 to 12 of the stored
                // flags shifted into bits 4 to 6.
                l8_2.a(((o8_2) primary).j, (w8.TwoArgFunction) secondary, composer, (changedFlags >> 6) & 112);
                return;
            case 7: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // Builds the node modifier in steps: sizing from layout.a_2.u, then a call to j
                // with p.s0_2.c, then foundation.a_2.m with a value from foundation.a_2.k.
                o0.p_2 sizedModifier = androidx.compose.foundation.layout.a_2.u((o0.p_2) primary, 0.0f, androidx.compose.material3.r2_2.c, 1);
                v7.e_2.f0(sizedModifier, "<this>");
                o0.p_2 contentModifier = androidx.compose.foundation.a_2.m(sizedModifier.j(p.s0_2.c), androidx.compose.foundation.a_2.k(composer));
                w8.ThreeArgFunction content = (w8.ThreeArgFunction) secondary;
                // Keeps only bits 10 to 12. For example, 1024 stays 1024, and the content later
                // receives 6 | 16 = 22.
                int contentFlags = changedFlags & 7168;
                d0.y_2 composerImpl = (d0.y_2) composer;
                composerImpl.a0(-483455358);
                g1.k0_2 measurePolicy = p.y_2.a(p.i_2.c, o0.a_2.E, composer);
                composerImpl.a0(-1323940314);
                a2.b_2 density = (a2.b_2) composerImpl.l(androidx.compose.ui.platform.i1_2.e);
                a2.k_2 layoutDirection = (a2.k_2) composerImpl.l(androidx.compose.ui.platform.i1_2.k);
                androidx.compose.ui.platform.o2_2 viewConfiguration = (androidx.compose.ui.platform.o2_2) composerImpl.l(androidx.compose.ui.platform.i1_2.p);
                i1.m_2.h.getClass();
                i1.k_2 nodeFactory = i1.l_2.b;
                k0.b_2 materializer = androidx.compose.ui.layout.a_2.l(contentModifier);
                // The bits from contentFlags << 3 lie above 112, so the masked term is zero and
                // this equals 6. The materializer therefore receives (6 >> 3) & 112 = 0.
                int materializerFlags = 6 | ((((contentFlags << 3) & 112) << 9) & 7168);
                // The composer's applier must be a d0.c_2. Otherwise a4.f_2.O() runs and the
                // method ends with a throw.
                if (!(composerImpl.a instanceof d0.c_2)) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                // Emits a new node from nodeFactory when M is set, and otherwise calls o0(). The
                // measure policy and the values read into density and layoutDirection are written
                // after this.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                composerImpl.x_3 = false;
                x.e1_2.h0(composer, measurePolicy, i1.l_2.f);
                x.e1_2.h0(composer, density, i1.l_2.d);
                x.e1_2.h0(composer, layoutDirection, i1.l_2.g);
                materializer.e0(androidx.activity.b_2.g(composer, viewConfiguration, i1.l_2.h, composerImpl, composer), composer, Integer.valueOf((materializerFlags >> 3) & 112));
                composerImpl.a0(2058660585);
                // The content must run after the materializer call and before the closing b_2.y
                // call, which closes the group opened above.
                content.e0(p.a0.a, composer, Integer.valueOf(6 | ((contentFlags >> 6) & 112)));
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                return;
            }
            case 8: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // Like kind 7 but with a row measure policy. The modifier chain takes p.u1_2.a
                // with primary, followed by values from d4_2 and the semantics set by m1.k_2.b.
                o0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.f(p.u1_2.a(androidx.compose.foundation.layout.c_2.e(o0.m_2.c, 1.0f), (p.r1_2) primary), d4_2.a);
                v7.e_2.f0(rowModifier, "<this>");
                o0.p_2 semanticsModifier = m1.k_2.b(rowModifier, false, v.a_2.t);
                p.b_2 defaultArrangement = p.i_2.a;
                p.f_2 arrangement = p.i_2.g(d4_2.b);
                w8.ThreeArgFunction content = (w8.ThreeArgFunction) secondary;
                // For example, changedFlags 65536 gives (65536 >> 6) & 7168 = 1024. contentFlags
                // becomes 48 | 1024 = 1072, and the content later receives 6 | 16 = 22.
                int contentFlags = 48 | ((changedFlags >> 6) & 7168);
                d0.y_2 composerImpl = (d0.y_2) composer;
                composerImpl.a0(693286680);
                g1.k0_2 measurePolicy = p.h1_2.a(arrangement, o0.a_2.B, composer);
                composerImpl.a0(-1323940314);
                a2.b_2 density = (a2.b_2) composerImpl.l(androidx.compose.ui.platform.i1_2.e);
                a2.k_2 layoutDirection = (a2.k_2) composerImpl.l(androidx.compose.ui.platform.i1_2.k);
                androidx.compose.ui.platform.o2_2 viewConfiguration = (androidx.compose.ui.platform.o2_2) composerImpl.l(androidx.compose.ui.platform.i1_2.p);
                i1.m_2.h.getClass();
                i1.k_2 nodeFactory = i1.l_2.b;
                k0.b_2 materializer = androidx.compose.ui.layout.a_2.l(semanticsModifier);
                int materializerFlags = 6 | ((((contentFlags << 3) & 112) << 9) & 7168);
                if (!(composerImpl.a instanceof d0.c_2)) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                composerImpl.x_3 = false;
                x.e1_2.h0(composer, measurePolicy, i1.l_2.f);
                x.e1_2.h0(composer, density, i1.l_2.d);
                x.e1_2.h0(composer, layoutDirection, i1.l_2.g);
                materializer.e0(androidx.activity.b_2.g(composer, viewConfiguration, i1.l_2.h, composerImpl, composer), composer, Integer.valueOf((materializerFlags >> 3) & 112));
                composerImpl.a0(2058660585);
                content.e0(p.j1_2.a, composer, Integer.valueOf(6 | ((contentFlags >> 6) & 112)));
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                return;
            }
            case 9:
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // Wraps one value derived from primary in a one-element array. For example,
                // changedFlags 524288 gives ((524288 >> 15) & 112) | 8 = 24.
                x8.ProvidesKt.c(new d0.y1_2[]{d5_2.a.b((androidx.compose.material3.z1_2) primary)}, (w8.TwoArgFunction) secondary, composer, ((changedFlags >> 15) & 112) | 8);
                return;
            case 10:
                d0.y1_2[] provided = (d0.y1_2[]) primary;
                // Arrays.copyOf gives the callee a fresh array, so writes to it do not reach the
                // captured one.
                x8.ProvidesKt.c(Arrays.copyOf(provided, provided.length), (w8.TwoArgFunction) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
            case 11:
                k0.b_2 lambda = (k0.b_2) primary;
                v7.e_2.f0(composer, "nc");
                // Unlike the other cases, bit 0 is set after ChangedFlags.y is applied, not
                // before.
                lambda.a(secondary, composer, Integer.valueOf(h9.ChangedFlags.y(changedFlags) | 1));
                return;
            case 12:
                androidx.compose.ui.platform.q0_2.a((AndroidComposeView) primary, (w8.TwoArgFunction) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
            case 13:
                // The stored flags are passed with bit 0 set and without ChangedFlags.y.
                d1.y_2.h((List) primary, (Collection) secondary, composer, changedFlags | 1);
                return;
            case 14:
                v7.e_2.h((o0.p_2) primary, (z2.y_2) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
            case 15:
                v7.TextKt.a((String) primary, (w8.a_2) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
            case 16:
                v7.e_2.J((w8.a_2) primary, (w8.a_2) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
            case 17:
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // The string is read from the State on every call, so it is never captured at
                // construction. Only bits 4 to 6 of the stored flags are passed on.
                v7.TextKt.a((String) ((State) primary).getValue(), (w8.a_2) secondary, composer, changedFlags & 112);
                return;
            case 18:
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // For example, changedFlags 1023 gives (1023 & 896) | 64 = 960. The trailing 1 and
                // the leading null are fixed arguments.
                v7.TextKt.c(null, (g7.d) primary, (w8.TwoArgFunction) secondary, composer, (changedFlags & 896) | 64, 1);
                return;
            default:
                // Covers kinds outside 0 to 18, along with kind 2, which has no case of its own
                // here.
                v7.e_2.C((WeekViewModel) primary, (Context) secondary, composer, h9.ChangedFlags.y(changedFlags | 1));
                return;
        }
    }
}
