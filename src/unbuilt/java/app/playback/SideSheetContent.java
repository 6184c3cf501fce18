/*
 * Draws the body of one of two side sheets, chosen by kind. For kind 0 it emits a column and, for
 * each of the first five entries of PlaybackComposables.options, a TextActionButton with a click
 * handler remembered for that entry and a colour that depends on whether its position equals
 * selected. For kind 1 it reads a list from a map held by its first argument and passes it to
 * v7.e_2.E with a remembered m.x_2 around content. Both paths return k8.n_2.a.
 */
package app.playback;

import androidx.compose.material3.i6_2;
import androidx.compose.material3.j1_2;
import androidx.compose.material3.l1_2;

import com.telriro.videoplayer.PlayerComposables;

import d0.q2_2;
import d0.u1_2;

import g1.k0_2;

import java.util.List;
import java.util.Map;

import app.anim.e1_2;

/**
 * Side sheet content lambda.
 * <ul>
 *   <li>kind 0: a column with the fixed option list, the selected entry drawn in the primary colour</li>
 *   <li>kind 1: the list stored under {@code key} in a loaded resource map</li>
 * </ul>
 */
public final class SideSheetContent extends x8.j_2 implements w8.f_2 {

    /**
     * 0 for the option column, 1 for the resource list; which constructor runs decides it.
     */
    public final int kind;
    /**
     * For kind 1, the key looked up in the resource map.
     */
    public final int key;
    public final w8.e_2 content;
    /**
     * Position of the highlighted entry in kind 0; a value outside 0–4 highlights no entry.
     */
    public final int selected;

    // constructor for the resource-list variant
    public SideSheetContent(int key, w8.e_2 content, int selected) {
        // The two constructors differ only in parameter order: (int, e_2, int) gives kind 1 and
        // (e_2, int, int) gives kind 0, so swapping the argument types changes the variant.
        super(3);
        this.kind = 1;
        this.key = key;
        this.content = content;
        this.selected = selected;
    }

    // constructor for the option-list variant
    public SideSheetContent(w8.e_2 content, int key, int selected) {
        super(3);
        this.kind = 0;
        this.content = content;
        this.key = key;
        this.selected = selected;
    }

    @Override
    public final Object e0(Object o, Object o2, Object o3) {
        k8.n_2 unit = k8.n_2.a;
        i6_2 empty = d0.j_2.s;
        switch (this.kind) {
            case 0: {
                p.z_2 scope = (p.z_2) o;
                d0.k_2 composer = (d0.k_2) o2;
                int changedFlags = ((Number) o3).intValue();
                v7.e_2.f0(scope, "$this$SideSheet");
                // An early return is possible only when changedFlags & 0x51 equals 16 and
                // composerImpl.C() is true, after V() is called; for example, 16 qualifies and 17
                // does not.
                if ((changedFlags & 0x51) == 16) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return unit;
                    }
                }
                o0.m_2 modifier = o0.m_2.c;
                o0.p_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier);
                o0.e_2 horizontalAlignment = o0.a_2.F;
                // The column uses arrangement p.i_2.f and alignment o0.a_2.F, with a modifier from
                // c_2.d.
                p.d arrangement = p.i_2.f;
                d0.y_2 composerImpl = (d0.y_2) composer;
                composerImpl.a0(-483455358);
                k0_2 measurePolicy = p.y_2.a(arrangement, horizontalAlignment, composerImpl);
                composerImpl.a0(-1323940314);
                int compositeKeyHash = composerImpl.N;
                u1_2 localMap = composerImpl.o();
                i1.m_2.h.getClass();
                i1.k_2 nodeFactory = i1.l_2.b;
                k0.b_2 materializer = androidx.compose.ui.layout.a_2.m(columnModifier);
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
                e1_2.h0(composerImpl, measurePolicy, i1.l_2.f);
                e1_2.h0(composerImpl, localMap, i1.l_2.e);
                i1.j_2 setCompositeKeyHash = i1.l_2.i;
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), compositeKeyHash)) {
                    androidx.activity.b_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                androidx.activity.b_2.w(0, materializer, new q2_2(composerImpl), composerImpl, 2058660585);
                composerImpl.a0(-1030526559);
                k8.f_2[] options = PlaybackComposables.options;
                int index = 0;
                int position = 0;
                // Exactly five entries are drawn, so options needs at least five elements or the
                // loop throws ArrayIndexOutOfBoundsException; position always equals index.
                while (index < 5) {
                    k8.f_2 option = options[index];
                    int nextPosition = position + 1;
                    String label = (String) option.s;
                    // Each button gets PlaybackComposables.contentPadding through c_2.j.
                    o0.p_2 itemModifier = androidx.compose.foundation.layout.c_2.j(modifier, PlaybackComposables.contentPadding);
                    Integer value = position;
                    composerImpl.a0(1618982084);
                    boolean contentChanged = composerImpl.f(content);
                    // The click handler is keyed on position, content and option with a
                    // non-short-circuit |, so all three f calls run on each pass, and a change in
                    // any of them rebuilds the OptionClickAction.
                    boolean changed = composerImpl.f(value) | contentChanged | composerImpl.f(option);
                    Object remembered = composerImpl.F();
                    if (changed || remembered == empty) {
                        remembered = new OptionClickAction(content, position, option, 0);
                        composerImpl.m0(remembered);
                    }
                    composerImpl.u(false);
                    w8.a_2 onClick = (w8.a_2) remembered;
                    composerImpl.a0(435242961);
                    // Example: with selected 2, only the third entry takes i() of the j1_2 read
                    // from l1_2.a; the others use t0.r_2.c.
                    long textColor = selected == position ? ((j1_2) composerImpl.l(l1_2.a)).i() : t0.r_2.c;
                    composerImpl.u(false);
                    PlayerComposables.TextActionButton(label, itemModifier, onClick, textColor, null, composerImpl, 48, 16);
                    index++;
                    position = nextPosition;
                }
                androidx.activity.b_2.y(composerImpl, false, false, true, false);
                composerImpl.u(false);
                return unit;
            }
            default: {
                // kind 1 receives a v7.j_2 whose a field, when not null, must hold a Map.
                v7.j_2 resource = (v7.j_2) o;
                d0.k_2 composer = (d0.k_2) o2;
                ((Number) o3).intValue();
                v7.e_2.f0(resource, "resource");
                Map map = (Map) resource.a;
                // A null map, or no list under key, draws nothing and still returns Unit; this
                // branch has no early-return check.
                if (map != null) {
                    List list = (List) map.get(key);
                    if (list != null) {
                        d0.y_2 composerImpl = (d0.y_2) composer;
                        composerImpl.a0(1157296644);
                        boolean changed = composerImpl.f(content);
                        Object remembered = composerImpl.F();
                        // The m.x_2 built with 3 and content is rebuilt only when
                        // composerImpl.f(content) returns true or the slot is empty.
                        if (changed || remembered == empty) {
                            remembered = new m.x_2(3, content);
                            composerImpl.m0(remembered);
                        }
                        composerImpl.u(false);
                        // The list and the remembered wrapper, cast to w8.c_2, go to v7.e_2.E with
                        // a null third argument, 8 and 4.
                        v7.e_2.E(list, (w8.c_2) remembered, null, composerImpl, 8, 4);
                    }
                }
                return unit;
            }
        }
    }
}
