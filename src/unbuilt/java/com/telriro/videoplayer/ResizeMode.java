package com.telriro.videoplayer;

/**
 * Equality and hash depend only on value, so two instances with the same int are interchangeable
 * as keys.
 */
public final class ResizeMode {
    public final int value;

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
