/*
 * Draws one of six vectors chosen by kind and filled: kind 0 gives Rounded.Favorite or
 * Rounded.FavoriteBorder, kind 1 Rounded.FullscreenExit or Rounded.Fullscreen, and any other kind
 * Rounded.Pause or a play vector. Five of them are assembled from literal path data on first use
 * and stored in static fields of v7.e_2, i0_2 and PlayerIconCache, so later draws reuse the stored
 * object; the play vector alone comes from PlayerIconCache.playIcon(). g0 unboxes the flag word
 * and calls drawIcon, whose drawing paths each end by passing the chosen vector to d2_2.b.
 */
package app.animedetail;

import androidx.compose.material3.d2_2;

import com.telriro.anime.R;

import d0.v1_2;

import s3.i0_2;

import t0.q0_2;

import x0.m0_2;

/**
 * Holds only kind and filled, so a given pair always leads drawIcon to the same vector choice.
 */
public final class PlayerIcons extends x8.j_2 implements w8.e_2 {
    /**
     * 0 selects the favourite pair, 1 the fullscreen pair, and any other value the pause and play
     * pair.
     */
    public final int kind;
    /**
     * Chooses the first name in each pair: Favorite over FavoriteBorder, FullscreenExit over
     * Fullscreen, Pause over play.
     */
    public final boolean filled;

    public PlayerIcons(int kind, boolean filled) {
        super(2);
        this.kind = kind;
        this.filled = filled;
    }

    /**
     * Each branch first tests changed against mask 11; only a masked value of exactly 2 lets the
     * composer's C() skip the branch, in which case V() is called and d2_2.b is not.
     */
    public final void drawIcon(d0.k_2 composer, int changed) {
        int kind = this.kind;
        boolean filled = this.filled;
        // Values other than 0 and 1, negatives included, reach the default branch.
        switch (kind) {
            case 0:
                if ((changed & 11) != 2 || !((d0.y_2) composer).C()) {
                    x0.g_2 icon;
                    if (filled) {
                        // The value in v7.e_2.b_3 is used as is when present; the builder below
                        // runs only while it is null, and its result is written back so later
                        // calls skip the path data.
                        icon = v7.e_2.b_3;
                        if (icon == null) {
                            // The name, four 24.0f sizes, 0L, 0, false and 224 are the same for
                            // all five vectors built here except for the name.
                            x0.f_2 builder = new x0.f_2("Rounded.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = m0_2.a;
                            // A fresh fill from t0.r_2.b is made for each vector and used once, in
                            // the x0.f_2.a call that adds the finished path.
                            q0_2 fill = new q0_2(t0.r_2.b);
                            // The coordinates below are literal path data forming one subpath,
                            // ended by c() before it is handed to the builder.
                            v1_2 path = new v1_2(1);
                            path.i(13.35f, 20.13f);
                            path.e(-0.76f, 0.69f, -1.93f, 0.69f, -2.69f, -0.01f);
                            path.h(-0.11f, -0.1f);
                            path.d(5.3f, 15.27f, 1.87f, 12.16f, 2.0f, 8.28f);
                            path.e(0.06f, -1.7f, 0.93f, -3.33f, 2.34f, -4.29f);
                            path.e(2.64f, -1.8f, 5.9f, -0.96f, 7.66f, 1.1f);
                            path.e(1.76f, -2.06f, 5.02f, -2.91f, 7.66f, -1.1f);
                            path.e(1.41f, 0.96f, 2.28f, 2.59f, 2.34f, 4.29f);
                            path.e(0.14f, 3.88f, -3.3f, 6.99f, -8.55f, 11.76f);
                            path.h(-0.1f, 0.09f);
                            path.c();
                            x0.f_2.a(builder, path.a, fill);
                            icon = builder.b();
                            // Because the field is static on v7.e_2, any code reading it later
                            // receives this same vector.
                            v7.e_2.b_3 = icon;
                        }
                    } else {
                        // Same lazy pattern as the filled variant, with i0_2.a as the cache field.
                        icon = i0_2.a;
                        if (icon == null) {
                            x0.f_2 builder = new x0.f_2("Rounded.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = m0_2.a;
                            q0_2 fill = new q0_2(t0.r_2.b);
                            v1_2 path = new v1_2(1);
                            path.i(19.66f, 3.99f);
                            path.e(-2.64f, -1.8f, -5.9f, -0.96f, -7.66f, 1.1f);
                            path.e(-1.76f, -2.06f, -5.02f, -2.91f, -7.66f, -1.1f);
                            path.e(-1.4f, 0.96f, -2.28f, 2.58f, -2.34f, 4.29f);
                            path.e(-0.14f, 3.88f, 3.3f, 6.99f, 8.55f, 11.76f);
                            path.h(0.1f, 0.09f);
                            path.e(0.76f, 0.69f, 1.93f, 0.69f, 2.69f, -0.01f);
                            path.h(0.11f, -0.1f);
                            path.e(5.25f, -4.76f, 8.68f, -7.87f, 8.55f, -11.75f);
                            path.e(-0.06f, -1.7f, -0.94f, -3.32f, -2.34f, -4.28f);
                            path.c();
                            // A second subpath starts here, so this vector is two subpaths, each
                            // closed by c(), added to the builder in one x0.f_2.a call.
                            path.i(12.1f, 18.55f);
                            path.h(-0.1f, 0.1f);
                            path.h(-0.1f, -0.1f);
                            path.d(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
                            path.d(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
                            path.e(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
                            path.f(1.87f);
                            path.d(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
                            path.e(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
                            path.e(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
                            path.c();
                            x0.f_2.a(builder, path.a, fill);
                            icon = builder.b();
                            i0_2.a = icon;
                        }
                    }
                    // Only this kind supplies a description, loaded from R.string.favourite
                    // through d1.y_2.j0, and passes t0.r_2.d as the fourth argument where the
                    // other kinds pass 0L.
                    d2_2.b(icon, d1.y_2.j0(R.string.favourite, composer), null, t0.r_2.d, composer, 3072, 4);
                    return;
                } else {
                    ((d0.y_2) composer).V();
                    return;
                }
            case 1:
                if ((changed & 11) != 2 || !((d0.y_2) composer).C()) {
                    x0.g_2 icon2;
                    if (filled) {
                        // The exit vector is cached on PlayerIconCache, while its non-filled
                        // counterpart is cached on i0_2.c.
                        icon2 = com.telriro.videoplayer.PlayerIconCache.fullscreenExitIcon;
                        if (icon2 == null) {
                            x0.f_2 builder = new x0.f_2("Rounded.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = m0_2.a;
                            q0_2 fill = new q0_2(t0.r_2.b);
                            v1_2 path = new v1_2(1);
                            // Four subpaths follow, each opened by i and closed by c(); all of
                            // them reach the builder in one call.
                            path.i(6.0f, 16.0f);
                            path.f(2.0f);
                            path.n(2.0f);
                            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.l(1.0f, -0.45f, 1.0f, -1.0f);
                            path.n(-3.0f);
                            path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.g(6.0f, 14.0f);
                            path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.l(0.45f, 1.0f, 1.0f, 1.0f);
                            path.c();
                            path.i(8.0f, 8.0f);
                            path.g(6.0f, 8.0f);
                            path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.l(0.45f, 1.0f, 1.0f, 1.0f);
                            path.f(3.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.g(10.0f, 6.0f);
                            path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.l(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.n(2.0f);
                            path.c();
                            path.i(15.0f, 19.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.n(-2.0f);
                            path.f(2.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.l(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.f(-3.0f);
                            path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.n(3.0f);
                            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.c();
                            path.i(16.0f, 8.0f);
                            path.g(16.0f, 6.0f);
                            path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.l(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.n(3.0f);
                            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.f(3.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.l(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.f(-2.0f);
                            path.c();
                            x0.f_2.a(builder, path.a, fill);
                            icon2 = builder.b();
                            com.telriro.videoplayer.PlayerIconCache.fullscreenExitIcon = icon2;
                        }
                    } else {
                        // The non-filled variant is stored in i0_2.c and built from four subpaths
                        // in the same way.
                        icon2 = i0_2.c;
                        if (icon2 == null) {
                            x0.f_2 builder = new x0.f_2("Rounded.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = m0_2.a;
                            q0_2 fill = new q0_2(t0.r_2.b);
                            v1_2 path = new v1_2(1);
                            path.i(6.0f, 14.0f);
                            path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.n(3.0f);
                            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.f(3.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.l(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.g(7.0f, 17.0f);
                            path.n(-2.0f);
                            path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.c();
                            path.i(6.0f, 10.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.g(7.0f, 7.0f);
                            path.f(2.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.l(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.g(6.0f, 5.0f);
                            path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.n(3.0f);
                            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.c();
                            path.i(17.0f, 17.0f);
                            path.f(-2.0f);
                            path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.l(0.45f, 1.0f, 1.0f, 1.0f);
                            path.f(3.0f);
                            path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.n(-3.0f);
                            path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.l(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.n(2.0f);
                            path.c();
                            path.i(14.0f, 6.0f);
                            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.f(2.0f);
                            path.n(2.0f);
                            path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.l(1.0f, -0.45f, 1.0f, -1.0f);
                            path.g(19.0f, 6.0f);
                            path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.f(-3.0f);
                            path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.c();
                            x0.f_2.a(builder, path.a, fill);
                            icon2 = builder.b();
                            i0_2.c = icon2;
                        }
                    }
                    // Both fullscreen variants pass null, null and 0L here, so neither gets a
                    // description.
                    d2_2.b(icon2, null, null, 0L, composer, 48, 12);
                    return;
                } else {
                    ((d0.y_2) composer).V();
                    return;
                }
            default:
                if ((changed & 11) != 2 || !((d0.y_2) composer).C()) {
                    // Computed before the filled check, so the same o0.p_2 value goes to d2_2.b
                    // whether pause or play is drawn.
                    o0.p_2 modifier = androidx.compose.foundation.layout.c_2.d(o0.m_2.c);
                    x0.g_2 icon3;
                    if (filled) {
                        // Built from literal data like the others and stored in
                        // PlayerIconCache.pauseIcon for reuse.
                        icon3 = com.telriro.videoplayer.PlayerIconCache.pauseIcon;
                        if (icon3 == null) {
                            x0.f_2 builder = new x0.f_2("Rounded.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = m0_2.a;
                            q0_2 fill = new q0_2(t0.r_2.b);
                            v1_2 path = new v1_2(1);
                            // Two closed subpaths, one starting at 8,19 and one at 14,7, make up
                            // the pause vector.
                            path.i(8.0f, 19.0f);
                            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.g(10.0f, 7.0f);
                            path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.l(-2.0f, 0.9f, -2.0f, 2.0f);
                            path.n(10.0f);
                            path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.c();
                            path.i(14.0f, 7.0f);
                            path.n(10.0f);
                            path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.g(18.0f, 7.0f);
                            path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.l(-2.0f, 0.9f, -2.0f, 2.0f);
                            path.c();
                            x0.f_2.a(builder, path.a, fill);
                            icon3 = builder.b();
                            com.telriro.videoplayer.PlayerIconCache.pauseIcon = icon3;
                        }
                    } else {
                        // Unlike the other five vectors, play is neither built nor stored here;
                        // whatever PlayerIconCache.playIcon() returns is drawn directly.
                        icon3 = com.telriro.videoplayer.PlayerIconCache.playIcon();
                    }
                    // This is the only kind that passes a non-null third argument, the value
                    // computed above.
                    d2_2.b(icon3, null, modifier, 0L, composer, 432, 8);
                    return;
                } else {
                    ((d0.y_2) composer).V();
                    return;
                }
        }
    }

    /**
     * The boxed flag word is unboxed before drawIcon, and the switch that follows has only a
     * default label, so k8.n_2.a is returned for every kind.
     */
    @Override // w8.e_2
    public final Object g0(Object composerArg, Object changed) {
        drawIcon((d0.k_2) composerArg, ((Number) changed).intValue());
        switch (kind) {
            default:
        return k8.n_2.a;
        }
    }
}
