/*
 * Re-invokes one of two Components text composables with captured arguments: id 0 calls
 * Components.Label and id 1 calls Components.Caption. Each constructor hard-codes its id, and the
 * two differ only in parameter order, so picking the constructor picks the callee. g0 casts its
 * two arguments to a composer and an int, calls invoke and returns k8.n_2.a. The int from the
 * caller is not used, because invoke rebuilds the flags from the stored $changed.
 */
package app.ui.main;

import app.common.Components;

import h9.b0_2;

public final class LabelSlot extends x8.j_2 implements w8.e_2 {
    public final /* synthetic */ int $r8$classId;
    public final int $changed;
    public final int $changed1;
    public final o0.p_2 $modifier$inlined;
    public final String $subtitle$inlined;
    public final String $text$inlined;

    /**
     * The argument order (text, subtitle, modifier) selects id 1, the Caption path.
     */
    public /* synthetic */ LabelSlot(String str, String str2, o0.p_2 modifier, int i, int i2) {
        super(2);
        this.$r8$classId = 1;
        this.$text$inlined = str;
        this.$subtitle$inlined = str2;
        this.$modifier$inlined = modifier;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * The argument order (text, modifier, subtitle) selects id 0, the Label path.
     */
    public /* synthetic */ LabelSlot(String str, o0.p_2 modifier, String str2, int i, int i2) {
        super(2);
        this.$r8$classId = 0;
        this.$text$inlined = str;
        this.$modifier$inlined = modifier;
        this.$subtitle$inlined = str2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public final void invoke(d0.k_2 composer, int intValue) {
        switch (this.$r8$classId) {
            case 0:
                // The lowest bit of $changed is set before b0_2.y transforms it, while $changed1
                // is passed on unchanged. Example: $changed 6 becomes 7 before the call.
                int updateChangedFlags = b0_2.y(this.$changed | 1);
                Components.Label(updateChangedFlags, this.$changed1, composer, this.$modifier$inlined, this.$text$inlined, this.$subtitle$inlined);
                return;
            default:
                int updateChangedFlags2 = b0_2.y(this.$changed | 1);
                Components.Caption(updateChangedFlags2, this.$changed1, composer, this.$modifier$inlined, this.$text$inlined, this.$subtitle$inlined);
                return;
        }
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        k8.n_2 unit = k8.n_2.a;
        switch (this.$r8$classId) {
            case 0:
                invoke((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
