/*
 * Re-runs PlaybackComposables.GradientBackground with the captured colours, modifier and extra on
 * the composer passed to g0, returning k8.n_2.a.
 */
package app.playback;

/**
 * Restart lambda that recomposes the two-colour background with the captured arguments.
 */
public final class ColorForwarder extends x8.j_2 implements w8.e_2 {
    public final long color1;
    public final long color2;
    public final o0.p_2 modifier;
    public final int flags;
    public final int extra;

    public ColorForwarder(long color1, long color2, o0.p_2 modifier, int flags, int extra) {
        super(2);
        this.color1 = color1;
        this.color2 = color2;
        this.modifier = modifier;
        this.flags    = flags;
        this.extra    = extra;
    }

    @Override
    public final Object g0(Object o, Object o2) {
        ((Number) o2).intValue();
        // Bit 0 is forced on before h9.b0_2.y, so stored flags 6 become 7; the second argument is
        // only unboxed.
        PlaybackComposables.GradientBackground(color1, color2, modifier, (d0.k_2) o, h9.b0_2.y(flags | 1), extra);
        return k8.n_2.a;
    }
}
