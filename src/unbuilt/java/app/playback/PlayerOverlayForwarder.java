/*
 * Re-runs PlaybackComposables.SideSheet with the captured close callback, width, content and extra
 * on the composer passed to g0.
 */
package app.playback;

/**
 * Restart lambda that recomposes the side sheet with the captured arguments.
 */
public final class PlayerOverlayForwarder extends x8.j_2 implements w8.e_2 {
    public final w8.a_2 onClose;
    public final float width;
    public final w8.f_2 content;
    public final int flags;
    public final int extra;

    public PlayerOverlayForwarder(w8.a_2 onClose, float width, w8.f_2 content, int flags, int extra) {
        super(2);
        this.onClose = onClose;
        this.width   = width;
        this.content = content;
        this.flags   = flags;
        this.extra   = extra;
    }

    @Override
    public final Object g0(Object o, Object o2) {
        ((Number) o2).intValue();
        // flags | 1 sets bit 0 before h9.b0_2.y, so 2 becomes 3; the second argument is only
        // unboxed.
        PlaybackComposables.SideSheet(onClose, width, content, (d0.k_2) o, h9.b0_2.y(flags | 1), extra);
        return k8.n_2.a;
    }
}
