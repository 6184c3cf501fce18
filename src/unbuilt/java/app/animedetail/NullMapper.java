/*
 * Maps any single argument to null; the two shared instances, built with kinds 0 and 1, behave the
 * same because j reads no instance state.
 */
package app.animedetail;

public final class NullMapper extends x8.j_2 implements w8.c_2 {
    public static final NullMapper nullInstance = new NullMapper(0);
    public static final NullMapper nullAltInstance = new NullMapper(1);

    public NullMapper(int kind) {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        return null;
    }
}
