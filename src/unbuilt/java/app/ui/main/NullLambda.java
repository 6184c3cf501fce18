/*
 * A one-argument function that ignores its argument and returns null; INSTANCE is a shared
 * instance.
 */
package app.ui.main;

public final class NullLambda extends x8.j_2 implements w8.c_2 {
    public static final NullLambda INSTANCE = new NullLambda(1);

    @Override
    public final Object j(Object obj) {
        return null;
    }

    public NullLambda(int i) {
        super(i);
    }
}
