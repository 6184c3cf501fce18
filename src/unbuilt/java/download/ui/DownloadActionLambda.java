/*
 * Restart callback that calls a composable again with the content, state and changed flags it
 * captured. Variant 0 calls DownloadComposables.downloadButton, and any other variant calls
 * DownloadUtils.downloadRow with the same arguments. The second invoke argument is read as a
 * number and then ignored.
 */
package download.ui;

import async.ComposeUtils;

import components.DownloadComposables;

import functions.Function0;
import functions.Function2;

import jvm.Lambda;

import lang.Unit;

import runtime.Composer;

import widgets.DownloadUtils;

public final class DownloadActionLambda extends Lambda implements Function2 {
    public final Function2 $content;
    /**
     * Changed flags from the original call; invoke sets their lowest bit before passing them on.
     */
    public final int $$changed;
    public final Function0 $state;
    public final int variant;

    public DownloadActionLambda(Function2 function2, Function0 function0, int i, int i2) {
        super(2);
        this.variant = i2;
        this.$content = function2;
        this.$state = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function2 function2 = this.$content;
        Function0 function0 = this.$state;
        int i2 = this.$$changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit is set on the captured flags before updateChangedFlags adjusts
                // them for this repeated call, so the flags differ from those of the first call.
                DownloadComposables.downloadButton(function2, function0, composer, ComposeUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DownloadUtils.downloadRow(function2, function0, composer2, ComposeUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
