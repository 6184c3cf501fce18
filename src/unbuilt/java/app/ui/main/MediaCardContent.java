/*
 * Fills a card slot in one of two layouts, and the constructor used picks the layout. Id 0 builds
 * a q4 request from the composer's Context with $imageUrl and passes it to i0_2.c together with
 * $subtitle. When $subtitle is non-null, it then opens a box holding a blank spacer text and the
 * subtitle text. Id 1 pads the slot and opens a box with two texts, $imageUrl first and $subtitle
 * second, at different alignments. e0 casts the three slot arguments, calls invoke and returns
 * k8.n_2.a.
 */
package app.ui.main;

import android.content.Context;

import androidx.compose.material3.j1_2;
import androidx.compose.material3.l1_2;
import androidx.compose.material3.l8_2;
import androidx.compose.material3.o8_2;
import androidx.compose.material3.p8_2;
import androidx.compose.ui.platform.q0_2;

import app.common.Components;

import com.telriro.anime.R;

import d0.m3_2;
import d0.q2_2;
import d0.u1_2;
import d0.y_2;

import g1.k0_2;

import o1.b0_2;

import p.z_2;

import p9.g0_2;

import s3.i0_2;

import app.anim.e1_2;

public final class MediaCardContent extends x8.j_2 implements w8.f_2 {
    public final /* synthetic */ int $r8$classId;
    public final int $changed;
    /**
     * Id 0 feeds this into the request builder's c field; id 1 passes it as the string of the
     * first text call.
     */
    public final String $imageUrl;
    /**
     * Id 0 passes this to i0_2.c and shows it as text only when non-null; id 1 always passes it to
     * the second text call.
     */
    public final String $subtitle;

    /**
     * The order (String, int, String) selects id 1, while (String, String, int) below selects id
     * 0.
     */
    public /* synthetic */ MediaCardContent(String str, int i, String str2) {
        super(3);
        this.$r8$classId = 1;
        this.$imageUrl = str;
        this.$changed = i;
        this.$subtitle = str2;
    }

    public /* synthetic */ MediaCardContent(String str, String str2, int i) {
        super(3);
        this.$r8$classId = 0;
        this.$imageUrl = str;
        this.$subtitle = str2;
        this.$changed = i;
    }

    public final void invoke(z_2 cardScope, d0.k_2 composer, int intValue) {
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // A boxed 0 is passed as the last argument of each materialized-modifier e0 call.
        Integer num = 0;
        o0.g_2 alignment = o0.a_2.s;
        o0.m_2 companion = o0.m_2.c;
        // $changed is only shifted and masked into the callees' flag arguments.
        int i = this.$changed;
        switch (this.$r8$classId) {
            case 0:
                Components.checkParameter(cardScope, "$this$Card");
                // The check uses intValue & 81 == 16 together with composer.C(). Example: 16
                // qualifies, but 17 does not, because 17 & 81 = 17.
                if ((intValue & 81) == 16) {
                    y_2 composerImpl = (y_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                m3_2 contextLocal = q0_2.b;
                y_2 composerImpl2 = (y_2) composer;
                // Reads the Context through the q0_2.b local; the request builder is constructed
                // from it.
                Context context = (Context) composerImpl2.l(contextLocal);
                q4.g_2 requestBuilder = new q4.g_2(context);
                requestBuilder.c = this.$imageUrl;
                requestBuilder.b();
                q4.i_2 request = requestBuilder.a();
                g0_2 contentScale = g1.k_2.a;
                o0.p_2 imageModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.e(companion,
                        1.0F), 0.7F), w.g_2.a(x0.b_2.m(R.dimen.media_card_corner_radius, composer)));
                // The flags keep ($changed >> 3) & 112 and always add 0x180008. Example: $changed
                // 0x80 gives 0x10, so the call receives 0x180018.
                i0_2.c(request, this.$subtitle, imageModifier, null, null, null, contentScale, 0.0F, null, 0, composer, ((i >> 3) & 112) | 0x180008, 952);
                String str = this.$subtitle;
                // The overlay box is emitted only for a non-null subtitle; with null, only the
                // i0_2.c call runs.
                if (str != null) {
                    composerImpl2.a0(733328855);
                    k0_2 measurePolicy = p.s_2.c(alignment, false, composer);
                    composerImpl2.a0(-1323940314);
                    int i2 = composerImpl2.N;
                    u1_2 localMap = composerImpl2.o();
                    i1.m_2.h.getClass();
                    i1.k_2 nodeConstructor = i1.l_2.b;
                    k0.b_2 materializedModifier = androidx.compose.ui.layout.a_2.m(companion);
                    // If the composer's field a is not a d0.c_2, a4.f_2.O() is called and then
                    // throw null runs, so layout never continues past this block in that case.
                    if (!(composerImpl2.a instanceof d0.c_2)) {
                        a4.f_2.O();
                        throw null;
                    }
                    composerImpl2.d0();
                    // The M flag chooses between n(nodeConstructor) and o0(); exactly one of them
                    // runs.
                    if (composerImpl2.M) {
                        composerImpl2.n(nodeConstructor);
                    } else {
                        composerImpl2.o0();
                    }
                    // The measure policy and local map are written with the i1.l_2 setters f and
                    // e, in that order, before the key hash check.
                    e1_2.h0(composer, measurePolicy, i1.l_2.f);
                    e1_2.h0(composer, localMap, i1.l_2.e);
                    i1.j_2 setKeyHash = i1.l_2.i;
                    // The key hash from N is written through setKeyHash when M is set or when the
                    // value from F() differs from it. An equal stored value skips the write.
                    if (composerImpl2.M || !Components.equal(composerImpl2.F(), Integer.valueOf(i2))) {
                        androidx.activity.b_2.t(i2, composerImpl2, i2, setKeyHash);
                    }
                    materializedModifier.e0(new q2_2(composer), composer, num);
                    composerImpl2.a0(2058660585);
                    m3_2 colorSchemeLocal = l1_2.a;
                    long j = ((j1_2) composerImpl2.l(colorSchemeLocal)).g();
                    m3_2 typographyLocal = p8_2.a;
                    b0_2 textStyle = ((o8_2) composerImpl2.l(typographyLocal)).m;
                    // The spacer text is space, newline, space, drawn with the same colour and
                    // style lookups as the subtitle and with vertical padding from
                    // media_card_text_padding_vertical.
                    l8_2.b(" \n ",
                            androidx.compose.foundation.layout.a_2.u(companion, 0.0F,
                            x0.b_2.m(R.dimen.media_card_text_padding_vertical, composer), 1), j, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 2, 0, null, textStyle, composer, 6, 3072, 57336);
                    long j2 = ((j1_2) composerImpl2.l(colorSchemeLocal)).g();
                    b0_2 textStyle2 = ((o8_2) composerImpl2.l(typographyLocal)).m;
                    // Its flags take ($changed >> 6) & 14; for example, $changed 0x80 gives 2.
                    l8_2.b(str,
                            androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.e(boxScope.a(companion,
                            o0.a_2.w), 1.0F), x0.b_2.m(R.dimen.media_card_text_padding_horizontal, composer),
                            x0.b_2.m(R.dimen.media_card_text_padding_vertical, composer)), j2, 0L, null, null, null, 0L,
                            null, new z1.l_2(3), 0L, 3, false, 2, 0, null, textStyle2, composer, (i >> 6) & 14, 3120, 54776);
                    androidx.activity.b_2.y(composerImpl2, false, true, false, false);
                }
                return;
            default:
                Components.checkParameter(cardScope, "$this$ElevatedCard");
                if ((intValue & 81) == 16) {
                    y_2 composerImpl3 = (y_2) composer;
                    if (composerImpl3.C()) {
                        composerImpl3.V();
                        return;
                    }
                }
                // Padding of 8 is applied to the modifier from c_2.d(companion), and the box below
                // is built on the result.
                o0.p_2 padding = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.c_2.d(companion), 8);
                String str2 = this.$imageUrl;
                String str3 = this.$subtitle;
                y_2 composerImpl4 = (y_2) composer;
                composerImpl4.a0(733328855);
                k0_2 measurePolicy2 = p.s_2.c(alignment, false, composerImpl4);
                composerImpl4.a0(-1323940314);
                int i3 = composerImpl4.N;
                u1_2 localMap2 = composerImpl4.o();
                i1.m_2.h.getClass();
                i1.k_2 nodeConstructor2 = i1.l_2.b;
                k0.b_2 materializedModifier2 = androidx.compose.ui.layout.a_2.m(padding);
                if (!(composerImpl4.a instanceof d0.c_2)) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl4.d0();
                if (composerImpl4.M) {
                    composerImpl4.n(nodeConstructor2);
                } else {
                    composerImpl4.o0();
                }
                e1_2.h0(composerImpl4, measurePolicy2, i1.l_2.f);
                e1_2.h0(composerImpl4, localMap2, i1.l_2.e);
                i1.j_2 setKeyHash2 = i1.l_2.i;
                if (composerImpl4.M || !Components.equal(composerImpl4.F(), Integer.valueOf(i3))) {
                    androidx.activity.b_2.t(i3, composerImpl4, i3, setKeyHash2);
                }
                materializedModifier2.e0(new q2_2(composerImpl4), composerImpl4, num);
                composerImpl4.a0(2058660585);
                o0.p_2 titleModifier = boxScope.a(companion, alignment);
                m3_2 typographyLocal2 = p8_2.a;
                // The $imageUrl text uses ($changed >> 3) & 14 and the $subtitle text uses
                // ($changed >> 6) & 14. Example: $changed 144 gives 2 for both.
                l8_2.b(str2, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((o8_2) composerImpl4.l(typographyLocal2)).i, composerImpl4, (i >> 3) & 14, 0, 65532);
                l8_2.b(str3, boxScope.a(companion, o0.a_2.A), ((j1_2) composerImpl4.l(l1_2.a)).i(), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((o8_2) composerImpl4.l(typographyLocal2)).n, composerImpl4, (i >> 6) & 14, 0, 65528);
                androidx.activity.b_2.y(composerImpl4, false, true, false, false);
                return;
        }
    }

    @Override
    public final Object e0(Object obj, Object obj2, Object obj3) {
        k8.n_2 unit = k8.n_2.a;
        switch (this.$r8$classId) {
            case 0:
                invoke((z_2) obj, (d0.k_2) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                invoke((z_2) obj, (d0.k_2) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
