package app.playback;

/**
 * Returns the given int unchanged; used as the slide offset of the sheet's exit animation.
 */
public final class IntIdentity2 extends x8.j_2 implements w8.c_2 {

    /**
     * This is a separate stateless instance from IntIdentity, with the same behaviour.
     */
    public static final IntIdentity2 INSTANCE = new IntIdentity2(1);

    @Override
    public final Object j(Object o) {
        return ((Number) o).intValue();
    }

    public IntIdentity2(int arity) {
        super(arity);
    }
}
