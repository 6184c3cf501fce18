/*
 * Re-invokes a player composable with captured arguments. Id 0 calls Components.VideoPlayer, and
 * every other id calls PlayerComposables.TitleSubtitleItem, both with the same argument order. The
 * first constructor always sets id 0, while the second takes the id as its last argument. g0 casts
 * its arguments, calls invoke and returns k8.n_2.a, ignoring the caller's int.
 */
package app.ui.main;

import app.common.Components;

import com.telriro.videoplayer.PlayerComposables;

import h9.b0_2;

public final class VideoPlayerSlot extends x8.j_2 implements w8.e_2 {
    public final /* synthetic */ int $r8$classId;
    public final boolean $autoPlay$inlined;
    public final String $caption$inlined;
    public final int $changed;
    public final int $changed1;
    public final o0.p_2 $modifier$inlined;
    public final w8.a_2 $onError$inlined;
    public final w8.a_2 $onReady$inlined;
    public final String $url$inlined;

    /**
     * The order (url, onError, onReady, modifier, autoPlay, caption) fixes id 0.
     */
    public /* synthetic */ VideoPlayerSlot(String str, w8.a_2 zeroArgFunction, w8.a_2 zeroArgFunction2, o0.p_2 modifier, boolean z, String str2, int i, int i2) {
        super(2);
        this.$r8$classId = 0;
        this.$url$inlined = str;
        this.$onError$inlined = zeroArgFunction;
        this.$onReady$inlined = zeroArgFunction2;
        this.$modifier$inlined = modifier;
        this.$autoPlay$inlined = z;
        this.$caption$inlined = str2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * The order is (modifier, url, caption, autoPlay, onError, onReady) plus an explicit id i3;
     * any i3 other than 0 reaches TitleSubtitleItem.
     */
    public /* synthetic */ VideoPlayerSlot(o0.p_2 modifier, String str, String str2, boolean z, w8.a_2 zeroArgFunction, w8.a_2 zeroArgFunction2, int i, int i2, int i3) {
        super(2);
        this.$r8$classId = i3;
        this.$modifier$inlined = modifier;
        this.$url$inlined = str;
        this.$caption$inlined = str2;
        this.$autoPlay$inlined = z;
        this.$onError$inlined = zeroArgFunction;
        this.$onReady$inlined = zeroArgFunction2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public final void invoke(d0.k_2 composer, int intValue) {
        switch (this.$r8$classId) {
            case 0:
                // The lowest bit of $changed is set before b0_2.y, so for example 4 becomes 5, and
                // $changed1 is forwarded unchanged.
                int updateChangedFlags = b0_2.y(this.$changed | 1);
                Components.VideoPlayer(updateChangedFlags, this.$changed1, composer, this.$modifier$inlined, this.$url$inlined, this.$caption$inlined, this.$onError$inlined, this.$onReady$inlined, this.$autoPlay$inlined);
                return;
            // Case 1 and the default branch are identical, so id 1 and any unlisted id behave the
            // same.
            case 1:
                int updateChangedFlags2 = b0_2.y(this.$changed | 1);
                PlayerComposables.TitleSubtitleItem(updateChangedFlags2, this.$changed1, composer, this.$modifier$inlined, this.$url$inlined, this.$caption$inlined, this.$onError$inlined, this.$onReady$inlined, this.$autoPlay$inlined);
                return;
            default:
                int updateChangedFlags3 = b0_2.y(this.$changed | 1);
                PlayerComposables.TitleSubtitleItem(updateChangedFlags3, this.$changed1, composer, this.$modifier$inlined, this.$url$inlined, this.$caption$inlined, this.$onError$inlined, this.$onReady$inlined, this.$autoPlay$inlined);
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
            case 1:
                invoke((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
