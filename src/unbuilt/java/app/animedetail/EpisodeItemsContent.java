/*
 * Draws one row for each index of an episode list. W first works out changed bits from the item
 * scope and the index. Unless the skip test passes, it fetches the Episode at that index and
 * builds a z0_2 click action over onItemClick and that episode. It passes that action to e1_2.g,
 * along with a colour made from color at 0.5f and row content from j.t_2. The click action is
 * reused until onItemClick or the episode changes.
 */
package app.animedetail;

import androidx.compose.material3.i0_2;

import java.util.List;

import app.player.ui.z0_2;

import model.Episode;

import p.b1_2;

import app.anim.e1_2;

public final class EpisodeItemsContent extends x8.j_2 implements w8.g_2 {
    public final List items;
    public final w8.c_2 onItemClick;
    public final long color;

    public EpisodeItemsContent(List items, w8.c_2 onItemClick, int flags, long color) {
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
        this.color = color;
    }

    @Override
    public final Object W(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        q.c_2 itemScope = (q.c_2) obj;
        int index = ((Number) obj2).intValue();
        d0.k_2 composer = (d0.k_2) obj3;
        int flags = ((Number) obj4).intValue();
        v7.e_2.f0(itemScope, "$this$items");
        // If bits 1 to 3 of flags are zero, f(itemScope) adds 4 or 2. If bits 4 to 6 are zero,
        // d(index) adds 32 or 16.
        if ((flags & 14) == 0) {
            changed = (((d0.y_2) composer).f(itemScope) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 112) == 0) {
            changed |= ((d0.y_2) composer).d(index) ? 32 : 16;
        }
        // Mask 731 with target 146 (128 + 16 + 2). With flags 0 and both checks false, changed is
        // 2 | 16 = 18, not 146, so the row draws. Reaching 146 needs bit 7, which only the
        // caller's flags can set.
        if ((changed & 731) != 146 || !((d0.y_2) composer).C()) {
            // index must lie within items; List.get throws IndexOutOfBoundsException otherwise.
            Episode episode = (Episode) this.items.get(index);
            d0.y_2 composerImpl = (d0.y_2) composer;
            composerImpl.a0(511388516);
            w8.c_2 onClick = this.onItemClick;
            // The non-short-circuit | runs both f calls on every pass, so the episode check still
            // happens when onClick has already changed.
            boolean inputsChanged = composerImpl.f(onClick) | composerImpl.f(episode);
            Object cachedClick = composerImpl.F();
            if (inputsChanged || cachedClick == d0.j_2.s) {
                cachedClick = new z0_2(onClick, 21, episode);
                composerImpl.m0(cachedClick);
            }
            composerImpl.u(false);
            w8.a_2 clickAction = (w8.a_2) cachedClick;
            b1_2 contentPadding = i0_2.a;
            e1_2.g(clickAction, null, false, null, i0_2.a(t0.r_2.b(this.color, 0.5f), composer, 14), null, null, null, null, s3.i0_2.L(composer, -812584220, new j.t_2(8, episode)), composer, 805306368, 494);
        } else {
            ((d0.y_2) composer).V();
        }
        return k8.n_2.a;
    }
}
