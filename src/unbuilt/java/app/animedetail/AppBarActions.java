/*
 * Five shared app bar pieces, each an instance fixed by kind. g0 casts its two arguments and
 * always delegates to Content, where kind picks the output. Kind 0 draws nothing. Kinds 1 and 2
 * draw an icon with the back or more description, tinted from t0.r_2.d at 0.85f. Kind 3 draws the
 * download text, and any other kind draws an icon with the download description whose modifier
 * gets 24 and 90.0f. Every branch begins with the same skip test on flags.
 */
package app.animedetail;

import androidx.compose.material3.d2_2;
import androidx.compose.material3.l8_2;

import com.telriro.anime.R;

public final class AppBarActions extends x8.j_2 implements w8.e_2 {
    public static final AppBarActions emptyAction = new AppBarActions(0);
    public static final AppBarActions backAction = new AppBarActions(1);
    public static final AppBarActions moreAction = new AppBarActions(2);
    public static final AppBarActions downloadLabelAction = new AppBarActions(3);
    public static final AppBarActions downloadIconAction = new AppBarActions(4);
    public final int kind;

    public AppBarActions(int kind) {
        super(2);
        this.kind = kind;
    }

    public final void Content(d0.k_2 composer, int flags) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns on every path, so it never emits content; its only effect is
                // calling V() when the masked flags equal 2 and C() is true.
                if ((flags & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Mask 11 keeps bits 0, 1 and 3. Only a value of exactly 2 with C() true skips
                // drawing; 2 with C() false falls through and draws.
                if ((flags & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                d2_2.b(a4.f_2.J(), d1.y_2.j0(R.string.back, composer), null, t0.r_2.b(t0.r_2.d, 0.85f), composer, 3072, 4);
                return;
            case 2:
                if ((flags & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                d2_2.b(androidx.activity.result.c_2.u(), d1.y_2.j0(R.string.more, composer), null, t0.r_2.b(t0.r_2.d, 0.85f), composer, 3072, 4);
                return;
            case 3:
                if ((flags & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                l8_2.b(d1.y_2.j0(R.string.download, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            default:
                if ((flags & 11) == 2) {
                    d0.y_2 composerImpl = (d0.y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                x0.g_2 icon = androidx.activity.result.c_2.s();
                // The download icon modifier applies c_2.j with 24 to the base modifier, then the
                // draw helper with 90.0f.
                o0.p_2 rotated = androidx.compose.ui.draw.a_2.h(androidx.compose.foundation.layout.c_2.j(o0.m_2.c, 24), 90.0f);
                d2_2.b(icon, d1.y_2.j0(R.string.download, composer), rotated, 0L, composer, 384, 8);
                return;
        }
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        k8.n_2 unit = k8.n_2.a;
        switch (this.kind) {
            case 0:
                Content((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                Content((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                Content((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                Content((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((d0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
