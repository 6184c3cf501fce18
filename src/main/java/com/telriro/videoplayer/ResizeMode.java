/*
 * Wraps an int code with eight named instances, Fit through FixedRatio_4_3, holding 0 to 7.
 * Equality and hashing use only value, so new ResizeMode(0), which VideoPlayerState creates,
 * equals Fit while == between the two is false.
 */
package com.telriro.videoplayer;

public final class ResizeMode {
    public static final ResizeMode Fit = new ResizeMode(0);
    public static final ResizeMode FixedWidth = new ResizeMode(1);
    public static final ResizeMode FixedHeight = new ResizeMode(2);
    public static final ResizeMode Fill = new ResizeMode(3);
    public static final ResizeMode Zoom = new ResizeMode(4);
    public static final ResizeMode Full = new ResizeMode(5);
    public static final ResizeMode FixedRatio_16_9 = new ResizeMode(6);
    public static final ResizeMode FixedRatio_4_3 = new ResizeMode(7);

    public final int value;

    /**
     * Any int is accepted, including values outside 0 to 7.
     */
    public ResizeMode(int value) {
        this.value = value;
    }

    public static final boolean areEqual(int value, int value2) {
        return value == value2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResizeMode)) {
            return false;
        }
        return value == ((ResizeMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ResizeMode(value=" + value + ")";
    }
}
