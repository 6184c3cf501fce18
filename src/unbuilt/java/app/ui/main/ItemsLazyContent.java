/*
 * Draws one element per call: id 0 serves a lazy list scope and any other id a grid scope. The
 * caller passes a scope, an index, a composer and an int of flags, and W reads list.get(index). Id
 * 0 hands that element and a masked copy of $changed to the stored three-argument function. Other
 * ids treat the element as ItemData and draw Components.ListItem with its title and subtitle, plus
 * a click callback that the composer keeps between calls. An index outside the list makes list.get
 * throw.
 */
package app.ui.main;

import app.common.Components;
import app.model.ItemData;
import app.week.WeekLambda;

import d0.y_2;

import java.util.List;

public final class ItemsLazyContent extends x8.j_2 implements w8.g_2 {
    public final /* synthetic */ int $r8$classId;
    public final k8.a_2 $itemContent$inlined;
    public final int $changed;
    public final List $items$inlined;

    public /* synthetic */ ItemsLazyContent(List list, k8.a_2 functionAccess, int i, int i2) {
        super(4);
        this.$r8$classId = i2;
        this.$items$inlined = list;
        this.$itemContent$inlined = functionAccess;
        this.$changed = i;
    }

    @Override
    public final Object W(Object obj, Object obj2, Object obj3, Object obj4) {
        k8.n_2 unit = k8.n_2.a;
        List list = this.$items$inlined;
        k8.a_2 functionAccess = this.$itemContent$inlined;
        int i = this.$changed;
        switch (this.$r8$classId) {
            case 0: {
                q.c_2 itemScope = (q.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                d0.k_2 composer = (d0.k_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Components.checkParameter(itemScope, "$this$items");
                // If the incoming flags have no bits under mask 14, it adds 4 or 2 depending on
                // composer.f(itemScope). Then, if no bits are set under mask 112, it adds 32 or 16
                // depending on composer.d(index).
                int i2 = (intValue2 & 14) == 0 ? intValue2 | (((y_2) composer).f(itemScope) ? 4 : 2) : intValue2;
                if ((intValue2 & 112) == 0) {
                    i2 |= ((y_2) composer).d(intValue) ? 32 : 16;
                }
                // Example: incoming 128 with f false and d false gives 128|2|16 = 146, and 146 &
                // 731 = 146. In that case, when composer.C() returns true, V() is called and
                // nothing is drawn for this index.
                if ((i2 & 731) == 146) {
                    y_2 composerImpl = (y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return unit;
                    }
                }
                Object item = list.get(intValue);
                ((w8.f_2) functionAccess).e0(item, composer, (i & 112) | (((i2 & 14) >> 3) & 14));
                return unit;
            }
            default: {
                r.s_2 gridItemScope = (r.s_2) obj;
                int intValue = ((Number) obj2).intValue();
                d0.k_2 composer = (d0.k_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Components.checkParameter(gridItemScope, "$this$items");
                int i3 = (intValue2 & 14) == 0 ? intValue2 | (((y_2) composer).f(gridItemScope) ? 4 : 2) : intValue2;
                if ((intValue2 & 112) == 0) {
                    i3 |= ((y_2) composer).d(intValue) ? 32 : 16;
                }
                if ((i3 & 731) == 146) {
                    y_2 composerImpl2 = (y_2) composer;
                    if (composerImpl2.C()) {
                        composerImpl2.V();
                        return unit;
                    }
                }
                ItemData itemData = (ItemData) list.get(intValue);
                String str = itemData.title;
                String str2 = itemData.subtitle;
                y_2 composerImpl3 = (y_2) composer;
                composerImpl3.a0(511388516);
                w8.c_2 onClick = (w8.c_2) functionAccess;
                // The non-short-circuit | makes both f calls run on every pass.
                boolean changedInstance = composerImpl3.f(onClick) | composerImpl3.f(itemData);
                Object rememberedValue = composerImpl3.F();
                // A new WeekLambda is built and stored with m0 when f reported a change for either
                // the callback or the item, or when nothing is stored yet (d0.j_2.s). Otherwise
                // the value from F() is reused, so the click handler stays the same object across
                // passes.
                if (changedInstance || rememberedValue == d0.j_2.s) {
                    rememberedValue = new WeekLambda(onClick, 1, itemData);
                    composerImpl3.m0(rememberedValue);
                }
                composerImpl3.u(false);
                // The first argument is null and the trailing 1 accompanies it; title and subtitle
                // come straight from the ItemData fields, even if they are null.
                Components.ListItem(null, str, str2, (w8.a_2) rememberedValue, composer, 0, 1);
                return unit;
            }
        }
    }
}
