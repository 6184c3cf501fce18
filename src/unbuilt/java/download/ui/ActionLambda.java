/*
 * Composable body with two shared instances. Variant 0 renders DownloadComposables.downloadActions
 * with the composer it receives; any other variant renders nothing. Each call returns Unit, and
 * its third argument is read but not used.
 */
package download.ui;

import components.DownloadComposables;
import functions.Function3;
import jvm.Lambda;
import lang.Unit;
import runtime.Composer;

public final class ActionLambda extends Lambda implements Function3 {
    public static final ActionLambda firstInstance = new ActionLambda(0);
    public static final ActionLambda secondInstance = new ActionLambda(1);
    public final int variant;

    public ActionLambda(int i) {
        super(3);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                // The composer comes from the second invoke argument; the null first argument and
                // the trailing 0 and 1 are passed exactly as written.
                DownloadComposables.downloadActions(null, composer, 0, 1);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
