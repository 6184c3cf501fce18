/*
 * Fills a sheet whose receiver is checked under the name $this$ModalBottomSheet. e0 either lets
 * the composer skip or calls e1_2.k with a new r.b_2(4), spacing and padding both read from
 * R.dimen.small_padding, a value built from the selected index, and one x.a0 object carrying the
 * items, both flags and both callbacks.
 */
package app.animedetail;

import com.telriro.anime.R;

import java.util.List;

import p.b1_2;

import app.anim.e1_2;

public final class ModalSheetContent extends x8.j_2 implements w8.f_2 {
    public final List items;
    public final int selectedIndex;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final w8.e_2 onSelect;
    public final w8.c_2 onDismiss;

    public ModalSheetContent(int selectedIndex, int flags, boolean isSelected, boolean isEnabled, List items, w8.e_2 onSelect, w8.c_2 onDismiss) {
        this.selectedIndex = selectedIndex;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        super(3);
    }

    @Override // w8.f_2
    public final Object e0(Object receiver, Object composerArg, Object changed) {
        k8.n_2 unit = k8.n_2.a;
        p.z_2 scope = (p.z_2) receiver;
        d0.k_2 composer = (d0.k_2) composerArg;
        // Under mask 81, only a masked value of exactly 16 gives C() the chance to skip; every
        // other bit pattern always takes the drawing path.
        int intValue = ((Number) changed).intValue();
        v7.e_2.f0(scope, "$this$ModalBottomSheet");
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((intValue & 81) != 16 || !((d0.y_2) composer).C()) {
            r.b_2 columns = new r.b_2(4);
            p.b_2 arrangement = p.i_2.a;
            p.f_2 spacing = p.i_2.g(x0.b_2.m(R.dimen.small_padding, composer));
            b1_2 padding = androidx.compose.foundation.layout.a_2.b(x0.b_2.m(R.dimen.small_padding, composer), 2);
            // selectedIndex and -100 are combined by e1_2.d0 before this call, and the trailing 2
            // given to x.a0 travels alongside the five captured values.
            e1_2.k(columns, null, e1_2.d0(this.selectedIndex, -100, composer, 0), padding, false, null, spacing, null, false, new x.a0(this.isSelected, this.isEnabled, this.items, this.onSelect, this.onDismiss, 2), composer, 0, 434);
        } else {
            ((d0.y_2) composer).V();
        }
        return unit;
    }
}
