/*
 * Re-runs one of two sheet composables, chosen by kind, with the captured key, content lambda and
 * action, forwarding flags with bit 0 set through h9.b0_2.y.
 */
package app.playback;

/**
 * Restart lambda that recomposes one of the two option sheets with the captured arguments.
 */
public final class ContentAction extends x8.j_2 implements w8.e_2 {
    public final int kind;
    public final int key;
    public final w8.e_2 content;
    public final w8.a_2 action;
    public final int flags;

    /**
     * kind comes last in the constructor but selects the composable: 0 gives SpeedSheet and any
     * other value gives ResizeModeSheet.
     */
    public ContentAction(int key, w8.e_2 content, w8.a_2 action, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.key = key;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }

    /**
     * The int value argument is not read; only the stored fields decide the call.
     */
    public final void drawContent(d0.k_2 k, int value) {
        switch (this.kind) {
            case 0:
                PlaybackComposables.SpeedSheet(this.key, this.content, this.action, k, h9.b0_2.y(this.flags | 1));
                return;
            default:
                PlaybackComposables.ResizeModeSheet(this.key, this.content, this.action, k, h9.b0_2.y(this.flags | 1));
                return;
        }
    }

    @Override
    public final Object g0(Object o, Object o2) {
        k8.n_2 unit = k8.n_2.a;
        switch (this.kind) {
            case 0:
                this.drawContent((d0.k_2) o, ((Number) o2).intValue());
                return unit;
            default:
                this.drawContent((d0.k_2) o, ((Number) o2).intValue());
                return unit;
        }
    }
}
