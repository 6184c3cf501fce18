/*
 * Function with a single shared instance that ignores its argument and always returns null.
 */
package download.ui;

import functions.Function1;
import jvm.Lambda;

public final class NullMapper extends Lambda implements Function1 {
    public static final NullMapper INSTANCE = new NullMapper(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullMapper(int i) {
        super(i);
    }
}
