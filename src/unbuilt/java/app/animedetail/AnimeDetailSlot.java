/*
 * Two shared callbacks, chosen by kind. Kind 0 checks its resource argument and then calls
 * g4.f_2.h with the composer. Any other kind renders the download_episode string through l8_2.b
 * inside an item scope.
 */
package app.animedetail;

import androidx.compose.material3.l8_2;

import com.telriro.anime.R;

public final class AnimeDetailSlot extends x8.j_2 implements w8.f_2 {
    public static final AnimeDetailSlot placeholderInstance = new AnimeDetailSlot(0);
    public static final AnimeDetailSlot downloadEpisodeLabelInstance = new AnimeDetailSlot(1);
    public final int kind;

    public AnimeDetailSlot(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object e0(Object obj, Object obj2, Object obj3) {
        k8.n_2 unit = k8.n_2.a;
        switch (this.kind) {
            case 0:
                v7.j_2 resource = (v7.j_2) obj;
                d0.k_2 composer = (d0.k_2) obj2;
                ((Number) obj3).intValue();
                v7.e_2.f0(resource, "it");
                g4.f_2.h(null, composer, 0, 1);
                return unit;
            default:
                r.s_2 itemScope = (r.s_2) obj;
                d0.k_2 itemComposer = (d0.k_2) obj2;
                int intValue = ((Number) obj3).intValue();
                v7.e_2.f0(itemScope, "$this$item");
                // Mask 81 keeps bits 0, 4 and 6. The text is skipped only when those bits read
                // exactly 16 and C() is true: flags 16 can skip, while 17 or 80 always draw.
                if ((intValue & 81) != 16 || !((d0.y_2) itemComposer).C()) {
                    l8_2.b(d1.y_2.j0(R.string.download_episode, itemComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 0, 0, 131070);
                } else {
                    ((d0.y_2) itemComposer).V();
                }
                return unit;
        }
    }
}
