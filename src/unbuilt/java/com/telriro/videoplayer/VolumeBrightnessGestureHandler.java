/*
 * Handles each pointer move of a drag on the video and turns it into seeking, a screen brightness
 * change or a volume change. All gesture state lives in the boxes passed to the constructor, so it
 * persists across calls and is shared with their creator. This class only ever sets the three mode
 * flags to true, so a mode stays active until something else clears it. Each call may first pick a
 * mode, then applies whichever flags are set, using offsets from $startX and $startY.
 */
package com.telriro.videoplayer;

import android.media.AudioManager;
import android.provider.Settings;
import android.view.WindowManager;

import d1.u0_2;

import s3.i0_2;

public final class VolumeBrightnessGestureHandler extends x8.j_2 implements w8.e_2 {
    public final AudioManager $audioManager;
    public final x8.r_2 $startBrightness;
    public final x8.r_2 $startX;
    public final x8.t_2 $seekOrigin;
    public final x8.r_2 $startY;
    public final x8.q_2 $seekTouched;
    public final PlayerHost $state;
    public final float $touchSlop;
    public final d1.f0_2 $videoViewportSize;
    public final WindowManager.LayoutParams $windowLayoutParams;
    public final x8.q_2 $volumeDrag;
    public final x8.s_2 $startVolume;
    public final x8.q_2 $brightnessDrag;

    /**
     * videoViewportSize arrives as u0_2 and is stored as d1.f0_2; every use casts it back to u0_2.
     */
    public VolumeBrightnessGestureHandler(x8.r_2 startX, x8.r_2 startY, x8.q_2 seekTouched, x8.q_2 volumeDrag, x8.q_2 brightnessDrag, u0_2 videoViewportSize, float f, x8.t_2 seekOrigin, PlayerHost playerHost, WindowManager.LayoutParams layoutParams, x8.r_2 startBrightness, x8.s_2 startVolume, AudioManager audioManager) {
        super(2);
        this.$startX = startX;
        this.$startY = startY;
        this.$seekTouched = seekTouched;
        this.$volumeDrag = volumeDrag;
        this.$brightnessDrag = brightnessDrag;
        this.$videoViewportSize = videoViewportSize;
        this.$touchSlop = f;
        this.$seekOrigin = seekOrigin;
        this.$state = playerHost;
        this.$windowLayoutParams = layoutParams;
        this.$startBrightness = startBrightness;
        this.$startVolume = startVolume;
        this.$audioManager = audioManager;
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        try {
            d1.a0 change = (d1.a0) obj;
            long j = ((s0.c_2) obj2).a;
            v7.e_2.f0(change, "change");
            long j2 = change.c;
            float d = s0.c_2.d(j2) - this.$startX.s;
            float e = s0.c_2.e(j2) - this.$startY.s;
            float abs = Math.abs(d);
            float abs2 = Math.abs(e);
            boolean booleanValue = this.$seekTouched.s;
            // The first move past the slop picks seek, brightness (left half) or volume (right half)
            if (!booleanValue && !this.$volumeDrag.s && !this.$brightnessDrag.s) {
                float s2 = this.$startY.s;
                u0_2 viewportSize = (u0_2) this.$videoViewportSize;
                // L packs two ints: the low 32 bits are used as the height and the high 32 bits as
                // the width.
                float height = (int) (viewportSize.L & 0xFFFFFFFFL);
                // Only touches that started between 15% and 90% of the height can pick a mode.
                // With height 1000, startY must lie in (150, 900).
                if (s2 > 0.15f * height && s2 < height * 0.9f) {
                    float touchSlop = this.$touchSlop;
                    if (abs > touchSlop || abs2 > touchSlop) {
                        // Horizontal wins whenever it reaches the slop, even if vertical also
                        // passed it. The left half sets $brightnessDrag for brightness, the right half
                        // sets $volumeDrag for volume.
                        if (abs >= touchSlop) {
                            this.$seekTouched.s = true;
                            this.$seekOrigin.s = ((VideoPlayerState) this.$state).player.b();
                        } else if (s0.c_2.d(j2) < ((int) (viewportSize.L >> 32)) * 0.5f) {
                            this.$brightnessDrag.s = true;
                            float f6 = this.$windowLayoutParams.screenBrightness;
                            // A negative window value means no override is set, so the start comes
                            // from the system setting. Otherwise the 0 to 1 window value is scaled
                            // to 0 to 255, so 0.5 gives 127.5.
                            if (f6 < 0.0f) {
                                this.$startBrightness.s = (float) Settings.System.getInt(((VideoPlayerState) this.$state).window.getContext().getContentResolver(), "screen_brightness");
                            } else {
                                this.$startBrightness.s = f6 * 255;
                            }
                        } else {
                            this.$volumeDrag.s = true;
                            // Volume is read, set and bounded on stream 3 throughout.
                            this.$startVolume.s = this.$audioManager.getStreamVolume(3);
                        }
                    }
                }
            }
            if (this.$seekTouched.s && ((Number) ((VideoPlayerState) this.$state).duration.getValue()).longValue() > 0) {
                // A drag across the full width shifts by 120000 in the units of seekOrigin and
                // duration. Example: width 1000 and d = 250 give 30000. With origin 60000 and
                // duration 600000 the fraction is 90000 / 600000 = 0.15, clamped to 0..1.
                float f7 = d / ((float) ((int) (((u0_2) this.$videoViewportSize).L >> 32))) * 120000L;
                float seekFraction = ((Number) i0_2.J((this.$seekOrigin.s + f7) / ((Number) ((VideoPlayerState) this.$state).duration.getValue()).floatValue(), new c9.a_2(0.0f, 1.0f))).floatValue();
                // The clamped fraction is handed to SliderChangeLambda id 1 on each move.
                new SliderChangeLambda((VideoPlayerState) this.$state, 1).j(seekFraction);
            }
            if (this.$volumeDrag.s) {
                float f8 = -e;
                float streamMaxVolume = (float) this.$audioManager.getStreamMaxVolume(3);
                // An upward drag raises the volume, and a third of the height spans the full
                // range. Example: max 15, height 1000 and e = -200 give 200 * 15 * 3 / 1000 = 9
                // steps over startVolume.
                int volumeDelta = (int) (((f8 * streamMaxVolume) * 3) / ((int) (((u0_2) this.$videoViewportSize).L & 0xFFFFFFFFL)));
                this.$audioManager.setStreamVolume(3, this.$startVolume.s + volumeDelta, 0);
                // Only the reported level is clamped to 0..1; it is the new volume divided by the
                // maximum.
                float floatValue = ((Number) i0_2.J((this.$startVolume.s + volumeDelta) / streamMaxVolume, new c9.a_2(0.0f, 1.0f))).floatValue();
                ((VideoPlayerState) this.$state).isDraggingVolume.setValue(Boolean.TRUE);
                ((VideoPlayerState) this.$state).gestureLevel.setValue(floatValue);
            }
            if (this.$brightnessDrag.s) {
                float f10 = 255;
                float f11 = f10;
                float f12 = -e;
                // Brightness uses the same one-third rule on a 0 to 255 scale. Example: start 100,
                // height 1000 and e = -200 add 153, giving 253.
                float f13 = (((f12 * f11) * 3) / ((int) (((u0_2) this.$videoViewportSize).L & 0xFFFFFFFFL))) + this.$startBrightness.s;
                // The window value is clamped to 0.01..1, so it never drops below 0.01, while the
                // level shown below clamps to 0..1.
                this.$windowLayoutParams.screenBrightness = ((Number) i0_2.J(f13 / f11, new c9.a_2(0.01f, 1.0f))).floatValue();
                ((VideoPlayerState) this.$state).window.setAttributes(this.$windowLayoutParams);
                float floatValue2 = ((Number) i0_2.J(f13 / f10, new c9.a_2(0.0f, 1.0f))).floatValue();
                ((VideoPlayerState) this.$state).isDraggingBrightness.setValue(Boolean.TRUE);
                ((VideoPlayerState) this.$state).gestureLevel.setValue(floatValue2);
            }
            return k8.n_2.a;
        } catch (Throwable thrown) {
            // Every throwable is passed on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Settings.System.getInt) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler accept any Throwable here. The method never
        // returns; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
