/*
 * Table that maps LoadType ordinals 0, 1 and 2 to 1, 2 and 3 for use as switch cases.
 */
package app.paging;

/**
 * Maps {@link LoadType} ordinals to switch case indices. */
public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$paging$LoadType;

    static {
        // Sized from the number of LoadType values, so any ordinal past 2 maps to 0.
        int[] mapping = new int[LoadType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$paging$LoadType = mapping;
    }
}
