package app.playback;

/**
 * Returns the given int unchanged; used as the slide offset of the sheet's enter animation.
 */
public final class IntIdentity extends x8.j_2 implements w8.c_2 {

    /**
     * The class holds no state, so one shared instance serves every call.
     */
    public static final IntIdentity INSTANCE = new IntIdentity(1);

    @Override
    public final Object j(Object o) {
        return ((Number) o).intValue();
    }

    public IntIdentity(int arity) {
        super(arity);
    }
}
