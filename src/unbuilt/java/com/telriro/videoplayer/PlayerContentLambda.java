/*
 * Adapts PlayerComposables.TextActionButton to a two-argument g0 call: the first argument is the
 * composer, the second is read as an int and discarded, and the stored constructor values are
 * passed through in their original order.
 */
package com.telriro.videoplayer;

public final class PlayerContentLambda extends x8.j_2 implements w8.e_2 {
    public final String url;

    public final o0.p_2 style;

    public final w8.a_2 onClick;

    public final long duration;

    public final o1.b0_2 subtitles;

    public final int flags;

    public final int modifierFlags;

    public PlayerContentLambda(String url, o0.p_2 style, w8.a_2 onClick, long duration, o1.b0_2 subtitles, int flags, int modifierFlags) {
        super(2);
        this.url = url;
        this.style = style;
        this.onClick = onClick;
        this.duration = duration;
        this.subtitles = subtitles;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        d0.k_2 composer = (d0.k_2) obj;
        ((Number) obj2).intValue();
        // flags | 1 forces bit 0 on before h9.b0_2.y, so 6 becomes 7 and 7 stays 7.
        PlayerComposables.TextActionButton(url, style, onClick, duration, subtitles, composer, h9.b0_2.y(flags | 1), modifierFlags);
        return k8.n_2.a;
    }
}
