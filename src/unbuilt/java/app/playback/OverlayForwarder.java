/*
 * Re-runs either SpeedControl or ResizeModeControl from PlaybackComposables with the captured
 * state holder, modifier and extra, on the composer given to g0.
 */
package app.playback;

import com.telriro.videoplayer.PlayerStateHolder;

/**
 * Restart lambda that recomposes one of the two player controls with the captured arguments.
 */
public final class OverlayForwarder extends x8.j_2 implements w8.e_2 {

    public final int kind;
    public final PlayerStateHolder state;
    public final o0.p_2 modifier;
    public final int flags;
    public final int extra;

    /**
     * kind is the last parameter; 0 selects SpeedControl and any other value selects
     * ResizeModeControl.
     */
    public OverlayForwarder(PlayerStateHolder state, o0.p_2 modifier, int flags, int extra, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * flags gets bit 0 set before h9.b0_2.y, so 4 becomes 5; the int i is not read.
     */
    public final void renderOverlay(d0.k_2 composer, int i) {
        switch (this.kind) {
            case 0:
                PlaybackComposables.SpeedControl(this.state, this.modifier, composer, h9.b0_2.y(this.flags | 1), this.extra);
                return;
            default:
                PlaybackComposables.ResizeModeControl(this.state, this.modifier, composer, h9.b0_2.y(this.flags | 1), this.extra);
                return;
        }
    }

    /**
     * Both branches unbox the second argument and delegate in the same way; the choice happens in
     * renderOverlay.
     */
    @Override
    public final Object g0(Object o, Object o2) {
        k8.n_2 unit = k8.n_2.a;
        switch (this.kind) {
            case 0:
                this.renderOverlay((d0.k_2) o, ((Number) o2).intValue());
                return unit;
            default:
                this.renderOverlay((d0.k_2) o, ((Number) o2).intValue());
                return unit;
        }
    }
}
