/*
 * Measures a single child so that it keeps $aspectRatio under one of several scale modes, then
 * reports a layout the size of the incoming constraints and hands placement to j.d0_2. The ratio
 * is compared with the constraints' own i/h ratio. A near match passes the constraints through
 * unchanged; otherwise $scaleMode decides whether i or h is recomputed from the other.
 */
package com.telriro.videoplayer;

import g1.j0_2;
import g1.n0_2;
import g1.y0_2;

public final class AspectRatioMeasurePolicy extends x8.j_2 implements w8.f_2 {
    public final float $aspectRatio;
    public final int $scaleMode;

    public AspectRatioMeasurePolicy(float f, int i) {
        super(3);
        this.$scaleMode = i;
        this.$aspectRatio = f;
    }

    @Override
    public final Object e0(Object obj, Object obj2, Object obj3) {
        n0_2 measureScope = (n0_2) obj;
        j0_2 measurable = (j0_2) obj2;
        long constraints = ((a2.a_2) obj3).a;
        v7.e_2.f0(measureScope, "$this$layout");
        v7.e_2.f0(measurable, "measurable");
        float f = this.$aspectRatio;
        long b;
        if (f <= 0.0f) {
            // Unknown ratio: width follows 16:9 of the height
            b = a2.a_2.b(constraints, 0, (int) (((float) a2.a_2.h(constraints)) * 1.7777778f), 0, 0, 13);
        } else {
            int i = a2.a_2.i(constraints);
            int h = a2.a_2.h(constraints);
            // f2 is the relative mismatch between the wanted ratio and the constraints' ratio.
            // Example: f = 2.0, i = 1000, h = 800 gives 2.0 / 1.25 - 1 = 0.6, which is positive
            // because the wanted ratio is wider.
            float f2 = f / (((float) i) / ((float) h)) - 1.0f;
            if (Math.abs(f2) <= 0.01f) {
                b = constraints;
            } else {
                int i2 = this.$scaleMode;
                if (ScaleMode.matches(i2, 0)) {
                    // With the example above (f2 = 0.6), mode 0 keeps i = 1000 and sets h = 1000 /
                    // 2.0 = 500. A negative f2 instead shrinks i.
                    if (f2 > 0.0f) {
                        h = (int) (((float) i) / f);
                    } else {
                        i = (int) (((float) h) * f);
                    }
                } else if (ScaleMode.matches(i2, 5)) {
                    if (f2 > 0.0f) {
                        i = (int) (((float) h) * f);
                    } else {
                        h = (int) (((float) i) / f);
                    }
                } else if (ScaleMode.matches(i2, 1)) {
                    h = (int) (((float) i) / f);
                } else if (ScaleMode.matches(i2, 2)) {
                    i = (int) (((float) h) * f);
                } else if (ScaleMode.matches(i2, 6)) {
                    // Fixed 16:9
                    if (f2 > 0.0f) {
                        h = (int) (((float) i) / 1.7777778f);
                    } else {
                        i = (int) (((float) h) * 1.7777778f);
                    }
                } else if (ScaleMode.matches(i2, 7)) {
                    // Fixed 4:3
                    if (f2 > 0.0f) {
                        h = (int) (((float) i) / 1.3333334f);
                    } else {
                        i = (int) (((float) h) * 1.3333334f);
                    }
                } else if (ScaleMode.matches(i2, 4)) {
                    // Mode 4 computes the same values as mode 5. A mode that matches none of the
                    // branches leaves i and h at the constraint values.
                    if (f2 > 0.0f) {
                        i = (int) (((float) h) * f);
                    } else {
                        h = (int) (((float) i) / f);
                    }
                }
                b = a2.a_2.b(constraints, 0, i, 0, h, 5);
            }
        }
        y0_2 placeable = measurable.b(b);
        // The layout reports the original constraint sizes, not the adjusted i and h, so the child
        // can be measured smaller while the slot stays full size.
        int i3 = a2.a_2.i(constraints);
        int h2 = a2.a_2.h(constraints);
        j.d0_2 placementBlock = new j.d0_2(placeable, constraints, b, 1);
        return measureScope.Z(i3, h2, l8.t_2.s, placementBlock);
    }
}
