/*
 * Static helpers: a null check that names the value in its NullPointerException, and an equality
 * test that treats two nulls as equal. The private constructor means no instances can be made.
 */
package com.telriro.anime.util;

import java.util.Objects;

/** 实体类构造与比较时用到的检查 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
