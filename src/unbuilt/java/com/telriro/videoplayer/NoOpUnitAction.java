/*
 * Shared zero-argument action whose n() does nothing but return k8.n_2.a.
 */
package com.telriro.videoplayer;

public final class NoOpUnitAction extends x8.j_2 implements w8.a_2 {
    public static final NoOpUnitAction instance = new NoOpUnitAction(0);

    public NoOpUnitAction(int i) {
        super(i);
    }

    @Override
    public final Object n() {
        return k8.n_2.a;
    }
}
