/*
 * Holds the nine arguments of one call to v7.e_2.n and repeats that call from g0, passing along
 * the composer that g0 receives and returning the k8.n_2.a singleton.
 */
package app.animedetail;

import java.util.List;

public final class ListPanelContent extends x8.j_2 implements w8.e_2 {
    public final w8.e_2 $content;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final List $items;
    public final w8.a_2 $onDismiss;
    public final w8.c_2 $onSelect;
    public final int $selectedIndex;
    public final int $$changed;
    public final int $$default;

    public ListPanelContent(List items, boolean isVisible, int selectedIndex, w8.a_2 onDismiss, w8.c_2 onSelect, boolean isEnabled, w8.e_2 content, int changed, int defaults) {
        super(2);
        this.$items = items;
        this.$isVisible = isVisible;
        this.$selectedIndex = selectedIndex;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$isEnabled = isEnabled;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // w8.e_2
    public final Object g0(Object composerArg, Object changed) {
        ((Number) changed).intValue();
        // The stored flag word is ORed with 1 before h9.b0_2.y sees it, so bit 0 is always set in
        // what that call receives; a stored 6 is passed as 7, while $$default goes through
        // unchanged.
        v7.e_2.n(this.$items, this.$isVisible, this.$selectedIndex, this.$onDismiss, this.$onSelect, this.$isEnabled, this.$content, (d0.k_2) composerArg, h9.b0_2.y(this.$$changed | 1), this.$$default);
        return k8.n_2.a;
    }
}
