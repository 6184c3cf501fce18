/*
 * dismissOnOutsideTap builds this handler with the full width as threshold, its pointer scope as
 * density and the side sheet width as offset. Each call to j tests one event against that limit
 * and always returns k8.n_2.a.
 */
package app.playback;

import d1.f0_2;
import d1.u0_2;

/**
 * Tap callback of the side sheet: calls {@code onDismiss} when the tap position lies left of
 * {@code threshold - density * offset}.
 */
public final class OutsideTapHandler extends x8.j_2 implements w8.c_2 {
    public final int threshold;
    public final f0_2 density;
    public final float offset;
    public final w8.a_2 onDismiss;

    public OutsideTapHandler(int threshold, f0_2 density, float offset, w8.a_2 onDismiss) {
        super(1);
        this.threshold = threshold;
        this.density  = density;
        this.offset       = offset;
        this.onDismiss    = onDismiss;
    }

    @Override
    public final Object j(Object o) {
        // The argument must be an s0.c_2 and density must hold a u0_2, or these casts throw
        // ClassCastException.
        long position = ((s0.c_2) o).a;
        // Example: threshold 1080, density 2.0 and offset 100 give a limit of 880. onDismiss runs
        // on every event below that limit, not just the first.
        if (s0.c_2.d(position) < this.threshold - ((u0_2) this.density).getDensity() * this.offset) {
            this.onDismiss.n();
        }
        return k8.n_2.a;
    }
}
