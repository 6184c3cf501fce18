/*
 * Runs one of about twenty unrelated bodies for a two-argument call, chosen by the int kind fixed
 * at construction, with first and second holding the values each body casts to its own types. g0
 * is the entry point. It handles kinds 3, 4, 13 and 17 inline. It hands kinds 1 and 7 to
 * updateValues, kind 0 and any kind it does not list to onPointerEvent, and the other listed kinds
 * to Content. Each helper switches on kind again, so a kind that reaches a helper without its own
 * case runs that helper's default body: 7 does so in updateValues and 19 in Content. Adding a kind
 * therefore means touching g0 and the helper it reaches together.
 */
package app.screen.callbacks;

import androidx.compose.material3.d3_2;
import androidx.compose.material3.d4_2;
import androidx.compose.material3.d7_2;
import androidx.compose.material3.k3_2;
import androidx.compose.material3.l8_2;
import androidx.compose.material3.q6_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.t3_2;
import androidx.compose.material3.v5_2;
import androidx.compose.material3.w5_2;

import app.paging.a4_2;
import download.ui.DownloadContentLambda;

import com.telriro.anime.R;
import com.telriro.anime.presentation.screen.search.SearchViewModel;
import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel;
import com.telriro.videoplayer.VideoPlayerCore;

import d0.l3_2;

import java.util.Map;

/**
 * Several two-argument lambdas merged into one class; {@link #kind} selects the body that runs.
 */
public final class DispatchLambda extends x8.j_2 implements w8.e_2 {
    /**
     * Set once in the constructor and read by every method's switch. The same value must select
     * matching cases in g0 and in whichever helper g0 forwards to.
     */
    public final int kind;
    /**
     * Each kind casts this to a different type, so a first or second of the wrong type for the
     * kind fails with a ClassCastException only when the object is first called, not at
     * construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The parameter order is first, kind, second, which differs from the field order; callers that
     * swap first and kind will not compile, but swapping first and second will.
     */
    public DispatchLambda(Object first, int kind, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Reached from g0 for kinds 1 and 7, with both arguments unboxed from Number; kind 7 has no
     * case here and runs the default body.
     */
    public final void updateValues(float valueA, float valueB) {
        int selector = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 1 /*1*/:
                x8.r_2 holder = (x8.r_2) first;
                // The new s is previous plus whatever k1_2.a returns for the delta, so with
                // previous = 10 and valueA = 14, a() receives 4 and its result is added back onto
                // 10.
                float previous = holder.s;
                holder.s = ((m.k1_2) second).a(valueA - previous) + previous;
                return;
            default:
                // For kind 7, valueA goes to state.i and is also copied into second's s, and only
                // after that is valueB written to state.j.
                q6_2 state = (q6_2) first;
                Float boxedA = Float.valueOf(valueA);
                state.i.setValue(boxedA);
                ((x8.r_2) second).s = valueA;
                state.j.setValue(Float.valueOf(valueB));
                return;
        }
    }

    /**
     * Composable bodies for kinds 2, 5, 6, 8 to 12, 14 to 16 and 18, plus 19 through default.
     * Every case opens with the same early-exit test on changed before touching first or second.
     */
    public final void Content(d0.k_2 composer, int changed) {
        o0.m_2 modifier = o0.m_2.c;
        int selector = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 2 /*2*/: {
                // (changed & 11) == 2 needs bit 1 set and bits 0 and 3 clear, so changed = 2 or 6
                // passes while 3 or 10 does not. Only then is C() asked, and when it returns true
                // V() is called and the case returns without drawing anything.
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // The cursor remembers a key and the index where it was last seen. The remembered
                // index is trusted only when it is in range and the entry there still matches the
                // key.
                s.n_2 holder = (s.n_2) first;
                s.p_2 source = (s.p_2) holder.b.n();
                s.m_2 cursor = (s.m_2) second;
                int index = cursor.c;
                int size = source.a();
                Object key = cursor.a;
                // With cursor.c = 5 but only 3 entries, or with a different key now at 5, the
                // index is looked up again by key through source.c.
                if (index >= size || !v7.e_2.Q(source.b(index), key)) {
                    index = source.c(key);
                    // A lookup that returns -1 leaves cursor.c at its old value, so a later call
                    // starts from the last index that worked.
                    if (index != -1) {
                        cursor.c = index;
                    }
                }
                boolean found = index != -1;
                d0.y_2 composerImpl = (d0.y_2) composer;
                // found is handed to c0 and g before the branch, and x() follows both branches, so
                // both paths go through the same c0 to x pair.
                composerImpl.c0(Boolean.valueOf(found));
                boolean changedFlag = composerImpl.g(found);
                if (found) {
                    // The resolved index is passed to VideoPlayerCore.i, not the possibly stale
                    // one stored in the cursor.
                    VideoPlayerCore.i(source, holder.a, index, cursor.a, composer, 0);
                } else {
                    composerImpl.p(changedFlag);
                }
                composerImpl.x();
                // Registered after x() on every run with the current key and a j.o_2 that wraps
                // the cursor.
                d0.z_2.b(key, new j.o_2(12, cursor), composer);
                return;
            }
            case 5 /*5*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // The container modifier is built from first (a p.r1_2) and then passed through
                // s3.i0_2.N together with a fresh p.n0_2(8).
                o0.p_2 container = p.u1_2.a(m1.k_2.b(modifier, false, k3_2.t), (p.r1_2) first);
                v7.e_2.f0(container, "<this>");
                o0.p_2 content = s3.i0_2.N(container, androidx.compose.ui.platform.s_2.L, new p.n0_2(8));
                l3_2 state = (l3_2) second;
                d0.y_2 composerImpl = (d0.y_2) composer;
                // The constants given to a0 here and in cases 11 and 15 are fixed literals. Each
                // layout block ends with the matching androidx.activity.b_2.y call.
                composerImpl.a0(733328855);
                g1.k0_2 measurePolicy = p.s_2.c(o0.a_2.s, false, composer);
                composerImpl.a0(-1323940314);
                a2.b_2 density = (a2.b_2) composerImpl.l(androidx.compose.ui.platform.i1_2.e);
                a2.k_2 layoutDirection = (a2.k_2) composerImpl.l(androidx.compose.ui.platform.i1_2.k);
                androidx.compose.ui.platform.o2_2 viewConfiguration = (androidx.compose.ui.platform.o2_2) composerImpl.l(androidx.compose.ui.platform.i1_2.p);
                i1.m_2.h.getClass();
                i1.k_2 modeApplier = i1.l_2.b;
                k0.b_2 measureBlock = androidx.compose.ui.layout.a_2.l(content);
                // When composerImpl.a is not a d0.c_2, a4.f_2.O() runs and throw null follows, so
                // the body never continues past this check in that case.
                if (!(composerImpl.a instanceof d0.c_2)) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                // M picks between n(modeApplier) and o0(). The same branch is repeated for every
                // layout block in this method.
                if (composerImpl.M) {
                    composerImpl.n(modeApplier);
                } else {
                    composerImpl.o0();
                }
                // Only this case clears x_3 after that branch; cases 11 and 15 leave it as it is.
                composerImpl.x_3 = false;
                x.e1_2.h0(composer, measurePolicy, i1.l_2.f);
                x.e1_2.h0(composer, density, i1.l_2.d);
                x.e1_2.h0(composer, layoutDirection, i1.l_2.g);
                // Here e0 receives the result of b_2.g built from viewConfiguration and setter
                // i1.l_2.h, whereas cases 11 and 15 give e0 a fresh d0.q2_2.
                measureBlock.e0(androidx.activity.b_2.g(composer, viewConfiguration, i1.l_2.h, composerImpl, composer), composer, Integer.valueOf(0));
                // The function stored in state is read again on each run, so whichever w8.e_2 it
                // holds at that moment is the one invoked with flags 0.
                composerImpl.a0(2058660585);
                ((w8.e_2) state.getValue()).g0(composer, Integer.valueOf(0));
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                return;
            }
            case 6 /*6*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // The "indicator" tag is applied to the base modifier before the background is
                // added.
                o0.p_2 indicatorModifier = androidx.compose.ui.layout.a_2.k(modifier, "indicator");
                long trackColor = ((t3_2) first).c;
                l3_2 progressState = (l3_2) second;
                float defaultValue = d4_2.a;
                // The color is derived from first's c and the current float in progressState, read
                // on each run, so a new progress value gives a new color on the next run.
                long indicatorColor = t0.r_2.b(trackColor, ((Number) progressState.getValue()).floatValue());
                float secondDefault = c0.p_2.a;
                // Draws an empty p.s_2.a box whose only content is the background with that color
                // and the shape returned by r5_2.a(5, composer).
                p.s_2.a(androidx.compose.foundation.a_2.d(indicatorModifier, indicatorColor, r5_2.a(5, composer)), composer, 0);
                return;
            }
            case 8 /*8*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                w8.g_2 onAction = (w8.g_2) first;
                x0.p0_2 itemState = (x0.p0_2) second;
                // onAction receives the g and h values of itemState.y, then the composer and 0.
                onAction.W(itemState.y.g, itemState.y.h, composer, Integer.valueOf(0));
                return;
            }
            case 9 /*9*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // first is cast through x0.n0_2 to x0.l0_2, so it must be of both types; second
                // must be a Map.
                x0.b_2.e((x0.l0_2) (x0.n0_2) first, (Map) second, composer, 64, 0);
                return;
            }
            case 10 /*10*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // enabled is read from first.e on every run. The content lambda runs only while it
                // is true, and the false path calls p with the g() result, as in case 2.
                boolean enabled = ((Boolean) ((g1.c0_2) first).e.getValue()).booleanValue();
                w8.e_2 content = (w8.e_2) second;
                d0.y_2 composerImpl = (d0.y_2) composer;
                composerImpl.c0(Boolean.valueOf(enabled));
                boolean changedFlag = composerImpl.g(enabled);
                if (enabled) {
                    content.g0(composer, Integer.valueOf(0));
                } else {
                    composerImpl.p(changedFlag);
                }
                composerImpl.x();
                return;
            }
            case 11 /*11*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // The alpha passed to draw.a_2.a is 1.0f when first reports
                // getCanCalculatePosition() and 0.0f otherwise, so the box keeps its place in the
                // layout either way.
                o0.p_2 outer = androidx.compose.ui.draw.a_2.a(androidx.compose.ui.layout.a_2.o(m1.k_2.b(modifier, false, c2.b_2.x), new c2.i_2((c2.q_2) first, 1)), ((c2.q_2) first).getCanCalculatePosition() ? 1.0f : 0.0f);
                // The wrapper built here around second runs at the end with flags 6.
                k0.b_2 wrapper = s3.i0_2.L(composer, 606497925, new c2.c_2((l3_2) second, 2));
                d0.y_2 composerImpl = (d0.y_2) composer;
                composerImpl.a0(1406149896);
                c2.e_2 contentAlignment = c2.e_2.c;
                composerImpl.a0(-1323940314);
                int compositeKeyHash = composerImpl.N;
                d0.u1_2 compositionLocals = composerImpl.o();
                i1.m_2.h.getClass();
                i1.k_2 modeApplier = i1.l_2.b;
                k0.b_2 measureBlock = androidx.compose.ui.layout.a_2.m(outer);
                if (!(composerImpl.a instanceof d0.c_2)) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(modeApplier);
                } else {
                    composerImpl.o0();
                }
                x.e1_2.h0(composer, contentAlignment, i1.l_2.f);
                x.e1_2.h0(composer, compositionLocals, i1.l_2.e);
                i1.j_2 setCompositeKeyHash = i1.l_2.i;
                // The key hash is written only when M is true or when F() differs from N. For
                // example, with M false and F() already holding 42 while N is 42, the setter is
                // skipped.
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                    androidx.activity.b_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                measureBlock.e0(new d0.q2_2(composer), composer, Integer.valueOf(0));
                composerImpl.a0(2058660585);
                wrapper.g0(composer, 6);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                return;
            }
            // Forwards to first's C lambda with second as its subject and flags 8.
            case 12 /*12*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                ((a3.i_2) first).C.e0((z2.i_2) second, composer, 8);
                return;
            }
            case 14 /*14*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                g7.b_2 info = (g7.b_2) first;
                // info.a and info.b go to g4.f_2.f together with the DownloadContentLambda; the
                // leading null and the trailing 0, 1 flags are passed as they stand.
                g4.f_2.f(null, info.a, info.b, (DownloadContentLambda) second, composer, 0, 1);
                return;
            }
            case 15 /*15*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // The outer row takes small_padding both for the padding passed to t with 4 and
                // for the spacing between its children.
                o0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.t(modifier, x0.b_2.m(R.dimen.small_padding, composer), 4);
                p.b_2 defaultArrangement = p.i_2.a;
                p.f_2 arrangement2 = p.i_2.g(x0.b_2.m(R.dimen.small_padding, composer));
                // item fields feed the row in order: f's name in the leading cell, then a for the
                // title, d, the resume action and g in the nested columns and row.
                g7.d item = (g7.d) first;
                w8.e_2 onClick = (w8.e_2) second;
                d0.y_2 composerImpl = (d0.y_2) composer;
                composerImpl.a0(693286680);
                o0.f_2 verticalAlignment = o0.a_2.B;
                g1.k0_2 rowMeasure = p.h1_2.a(arrangement2, verticalAlignment, composer);
                composerImpl.a0(-1323940314);
                int rowKeyHash = composerImpl.N;
                d0.u1_2 rowLocals = composerImpl.o();
                i1.m_2.h.getClass();
                i1.k_2 modeApplier = i1.l_2.b;
                k0.b_2 rowBlock = androidx.compose.ui.layout.a_2.m(rowModifier);
                // composerImpl.a is tested once, and the result gates all four nested layouts
                // below.
                boolean hasApplier = composerImpl.a instanceof d0.c_2;
                if (!hasApplier) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(modeApplier);
                } else {
                    composerImpl.o0();
                }
                // The three setters are fetched once and reused by every nested layout in this
                // case.
                i1.j_2 setMeasurePolicy = i1.l_2.f;
                x.e1_2.h0(composer, rowMeasure, setMeasurePolicy);
                i1.j_2 setLocals = i1.l_2.e;
                x.e1_2.h0(composer, rowLocals, setLocals);
                i1.j_2 setCompositeKeyHash = i1.l_2.i;
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), Integer.valueOf(rowKeyHash))) {
                    androidx.activity.b_2.t(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                }
                rowBlock.e0(new d0.q2_2(composer), composer, Integer.valueOf(0));
                composerImpl.a0(2058660585);
                // The leading cell shows item.f.name() and wraps an inner lambda built from
                // p.v1_2(10, item) under the fixed key 2103648010.
                v7.e_2.z(null, item.f.name(), false, null, 0L, 0L, s3.i0_2.L(
                        composer, 2103648010, new p.v1_2(10, item)), composer, 1572864, 61);
                // This column holds item.a and then an inner column; both columns use horizontal
                // alignment E, while the inner one uses spacing c instead of g.
                o0.p_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifier);
                p.d spacing = p.i_2.g;
                composerImpl.a0(-483455358);
                o0.e_2 horizontalAlignment = o0.a_2.E;
                g1.k0_2 columnMeasure = p.y_2.a(spacing, horizontalAlignment, composer);
                composerImpl.a0(-1323940314);
                int columnKeyHash = composerImpl.N;
                d0.u1_2 columnLocals = composerImpl.o();
                k0.b_2 columnBlock = androidx.compose.ui.layout.a_2.m(columnModifier);
                if (!hasApplier) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(modeApplier);
                } else {
                    composerImpl.o0();
                }
                x.e1_2.h0(composer, columnMeasure, setMeasurePolicy);
                x.e1_2.h0(composer, columnLocals, setLocals);
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), Integer.valueOf(columnKeyHash))) {
                    androidx.activity.b_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                }
                columnBlock.e0(new d0.q2_2(composer), composer, Integer.valueOf(0));
                composerImpl.a0(2058660585);
                // item.a uses the theme's g() color and the m text style; 2 is passed in the
                // fourteenth argument position.
                l8_2.b(item.a, null, androidx.compose.material3.m2_2.d(composer).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, androidx.compose.material3.m2_2.e(composer).m, composer, 0, 3072, 57338);
                composerImpl.a0(-483455358);
                g1.k0_2 innerMeasure = p.y_2.a(p.i_2.c, horizontalAlignment, composer);
                composerImpl.a0(-1323940314);
                int innerKeyHash = composerImpl.N;
                d0.u1_2 innerLocals = composerImpl.o();
                k0.b_2 innerBlock = androidx.compose.ui.layout.a_2.m(modifier);
                if (!hasApplier) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(modeApplier);
                } else {
                    composerImpl.o0();
                }
                x.e1_2.h0(composer, innerMeasure, setMeasurePolicy);
                x.e1_2.h0(composer, innerLocals, setLocals);
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), Integer.valueOf(innerKeyHash))) {
                    androidx.activity.b_2.t(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
                }
                innerBlock.e0(new d0.q2_2(composer), composer, Integer.valueOf(0));
                composerImpl.a0(2058660585);
                // item.d and later item.g are drawn in f() at 0.35 alpha with the l style, so they
                // look alike.
                l8_2.b(item.d, null, t0.r_2.b(androidx.compose.material3.m2_2.d(composer).f(), 0.35f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.material3.m2_2.e(composer).l, composer, 0, 0, 65530);
                // The action row fills the full width (1.0f) and reuses the vertical alignment and
                // spacing of the outer layouts.
                o0.p_2 actionRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                composerImpl.a0(693286680);
                g1.k0_2 actionMeasure = p.h1_2.a(spacing, verticalAlignment, composer);
                composerImpl.a0(-1323940314);
                int actionKeyHash = composerImpl.N;
                d0.u1_2 actionLocals = composerImpl.o();
                k0.b_2 actionBlock = androidx.compose.ui.layout.a_2.m(actionRowModifier);
                if (!hasApplier) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(modeApplier);
                } else {
                    composerImpl.o0();
                }
                x.e1_2.h0(composer, actionMeasure, setMeasurePolicy);
                x.e1_2.h0(composer, actionLocals, setLocals);
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), Integer.valueOf(actionKeyHash))) {
                    androidx.activity.b_2.t(actionKeyHash, composerImpl, actionKeyHash, setCompositeKeyHash);
                }
                actionBlock.e0(new d0.q2_2(composer), composer, Integer.valueOf(0));
                // obj is compared with d0.j_2.s; on a match b_2.r supplies a new one. Either way,
                // obj is cast to o.m_2 for the click modifier below.
                Object obj = androidx.activity.b_2.i(composerImpl, 2058660585, -492369756);
                if (obj == d0.j_2.s) {
                    obj = androidx.activity.b_2.r(composerImpl);
                }
                composerImpl.u(false);
                String resumeLabel = d1.y_2.j0(R.string.resume_play, composer);
                long labelColor = androidx.compose.material3.m2_2.d(composer).i();
                o1.b0_2 labelStyle = androidx.compose.material3.m2_2.e(composer).l;
                // The click modifier passes onClick and item to p7.c_2 with 0, so a tap reaches
                // onClick with this item; l.r1_2.a is read from the composer for the second
                // argument.
                o0.p_2 clickableLabel = androidx.compose.foundation.a_2.g(modifier, (o.m_2) obj, (l.o1_2) composerImpl.l(l.r1_2.a), false, null, new p7.c_2(onClick, item, 0), 28);
                // Only the resume label gets the click modifier; the texts before and after it are
                // not clickable.
                l8_2.b(
                        resumeLabel,
                        clickableLabel,
                        labelColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        0,
                        0,
                        65528);
                l8_2.b(item.g, null, t0.r_2.b(androidx.compose.material3.m2_2.d(composer).f(), 0.35f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.material3.m2_2.e(composer).l, composer, 0, 0, 65530);
                // There are four b_2.y calls, one for each layout opened above: the outer row, the
                // column, the inner column and the action row.
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                return;
            }
            case 16 /*16*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                String label = ((v7.k_2) first).name();
                d0.y_2 composerImpl;
                long colorSecondary;
                // The comparison is by reference (==): the label gets color i() when the view
                // model's g is this same first object, and f() otherwise.
                if (((SearchViewModel) second).g == ((v7.k_2) first)) {
                    composerImpl = (d0.y_2) composer;
                    // Each branch opens a0 with its own key, 1400604245 or 1400604284, and both
                    // are closed by the single u(false) after the if.
                    composerImpl.a0(1400604245);
                    colorSecondary = ((androidx.compose.material3.j1_2) composerImpl.l(androidx.compose.material3.l1_2.a)).i();
                } else {
                    composerImpl = (d0.y_2) composer;
                    composerImpl.a0(1400604284);
                    colorSecondary = ((androidx.compose.material3.j1_2) composerImpl.l(androidx.compose.material3.l1_2.a)).f();
                }
                composerImpl.u(false);
                l8_2.b(label, null, colorSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return;
            }
            case 18 /*18*/: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // first and second are combined into an l.z0_2 with 27 and handed to h9.b0_2.f
                // with the content t7.c_2.B and flags 196608, 30.
                h9.b0_2.f(new l.z0_2((androidx.compose.ui.platform.e1_2) first, 27, (d0.i1_2) second), null, false, null, null, t7.c_2.B, composer, 196608, 30);
                return;
            }
            default: {
                if ((changed & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // One d7_2.b entry is emitted per title in v7.b_2.a, in iteration order, so an
                // empty collection draws nothing.
                Iterable titles = v7.b_2.a;
                t.h0_2 pagerState = (t.h0_2) first;
                h9.a0 scope = (h9.a0) second;
                int index = 0;
                for (Object displayName : titles) {
                    int nextIndex = index + 1;
                    // index only goes negative once the count overflows past Integer.MAX_VALUE
                    // entries; then VideoPlayerCore.s0() runs and throw null follows.
                    if (index < 0) {
                        VideoPlayerCore.s0();
                        throw null;
                    }
                    String title = (String) displayName;
                    // An entry is selected when its position equals pagerState.i(). Each entry's
                    // callback captures its own index, along with the same pagerState and scope.
                    d7_2.b(pagerState.i() == index, new s7.h_2(index, pagerState, scope), null, false,
                            s3.i0_2.L(composer, 1843071782, new l7.k_2(1, title)), null, 0L, 0L, null, composer, 24576, 492);
                    index = nextIndex;
                }
                return;
            }
        }
    }

    /**
     * Reached from g0 for kind 0 and for any kind g0 does not list; the second argument has
     * already been unwrapped to s0.c_2's a.
     */
    public final void onPointerEvent(d1.a0 pointerEvent, long offset) {
        int selector = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0 /*0*/:
                v7.e_2.f0(pointerEvent, "event");
                // first gets the event before a() is called on it, and the offset is stored in
                // second's s only after both steps.
                v7.f_2.l((e1.c_2) first, pointerEvent);
                pointerEvent.a();
                ((x8.t_2) second).s = offset;
                return;
            // The fraction is s0.c_2.d(pointerEvent.c) divided by the upper 32 bits of L, clamped
            // to 0 to 1 by G. For example, 50 over 200 gives 0.25, and 300 over 200 gives 1.5,
            // clamped to 1.0.
            default:
                v7.e_2.f0(pointerEvent, "change");
                ((w8.c_2) first).j(s3.i0_2.G(s0.c_2.d(pointerEvent.c) / (int) (((d1.u0_2) (d1.f0_2) second).L >> 32), 0.0f, 1.0f));
                pointerEvent.a();
                return;
        }
    }

    /**
     * Single entry point. Every case returns k8.n_2.a except kind 3, which returns the g1.l0_2
     * that second produces.
     */
    @Override
    public final Object g0(Object firstArg, Object secondArg) {
        k8.n_2 unit = k8.n_2.a;
        int selector = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (selector) {
            case 3 /*3*/:
                g1.i1_2 scope = (g1.i1_2) firstArg;
                long rawOffset = ((a2.a_2) secondArg).a;
                v7.e_2.f0(scope, "$this$null");
                // second is called with an s.u_2 pairing first and the scope, plus a new a2.a_2
                // that rewraps the raw offset.
                s.u_2 captured = new s.u_2((s.n_2) first, scope);
                return (g1.l0_2) ((w8.e_2) second).g0(captured, new a2.a_2(rawOffset));
            case 4 /*4*/:
                w5_2 target = (w5_2) firstArg;
                float value = ((Number) secondArg).floatValue();
                v7.e_2.f0(target, "target");
                // Nothing is changed synchronously: first receives a d3_2 built from second, the
                // target and the value, passed through v7.f_2.u0 with flag 3.
                v7.f_2.u0((h9.a0) first, null, 0, new d3_2((v5_2) second, target, value, null), 3);
                return unit;
            case 7 /*7*/:
                updateValues(((Number) firstArg).floatValue(), ((Number) secondArg).floatValue());
                return unit;
            case 13 /*13*/:
                b3.g0_2 prependHint = (b3.g0_2) firstArg;
                b3.g0_2 appendHint = (b3.g0_2) secondArg;
                v7.e_2.f0(prependHint, "prependHint");
                v7.e_2.f0(appendHint, "appendHint");
                // Only the hint on the side named by first is changed; any value other than
                // PREPEND counts as append. A null second clears that hint's a without calling
                // b.e.
                if (((b3.o0_2) first) == b3.o0_2.PREPEND) {
                    a4_2 key = (a4_2) second;
                    prependHint.a = key;
                    if (key != null) {
                        prependHint.b.e(key);
                    }
                } else {
                    a4_2 key = (a4_2) second;
                    appendHint.a = key;
                    if (key != null) {
                        appendHint.b.e(key);
                    }
                }
                return unit;
            case 17 /*17*/:
                int index = ((Number) firstArg).intValue();
                v4.c_2 episodeRef = (v4.c_2) secondArg;
                v7.e_2.f0(episodeRef, "episode");
                // The holder is given the new index before the view model is told, and the view
                // model receives episodeRef.b, the index and episodeRef.a in that order.
                d0.g1_2 holder = (d0.g1_2) second;
                k8.f_2[] array = s7.z_2.a;
                ((d0.z2_2) holder).k(index);
                ((VideoPlayViewModel) first).d(episodeRef.b, index, episodeRef.a);
                return unit;
            case 0 /*0*/:
                onPointerEvent((d1.a0) firstArg, ((s0.c_2) secondArg).a);
                return unit;
            // Kinds 1 and 7 both come here; updateValues then splits them, with 7 falling to its
            // default body.
            case 1: /*1*/
                updateValues(((Number) firstArg).floatValue(), ((Number) secondArg).floatValue());
                return unit;
            // For every Content kind, the first argument is cast to d0.k_2 and the second is
            // unboxed to int as the changed flags.
            case 2 /*2*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 5 /*5*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 6 /*6*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 8 /*8*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 9 /*9*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 10 /*10*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 11 /*11*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 12 /*12*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 14 /*14*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 15 /*15*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 16 /*16*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 18 /*18*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            case 19 /*19*/:
                Content((d0.k_2) firstArg, ((Number) secondArg).intValue());
                return unit;
            // Any kind not listed above, including 20 or a negative value, runs the default branch
            // of onPointerEvent.
            default:
                onPointerEvent((d1.a0) firstArg, ((s0.c_2) secondArg).a);
                return unit;
        }
    }
}
