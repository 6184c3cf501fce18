/*
 * Restart callback that renders the captured content lambda. Variant 0 renders it as
 * DownloadComposables.downloadCard; any other value renders
 * DownloadComposables.downloadCardCompact.
 */
package download.ui;

import async.ComposeUtils;

import components.DownloadComposables;

import functions.Function2;

import jvm.Lambda;

import lang.Unit;

import runtime.Composer;

public final class ShowDownloadLambda extends Lambda implements Function2 {
    public final DownloadContentLambda $content;
    public final int $$changed;
    public final int variant;

    public ShowDownloadLambda(DownloadContentLambda downloadContentLambda, int i, int i2) {
        super(2);
        this.variant = i2;
        this.$content = downloadContentLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches pass the same content and the same adjusted flags, so variant selects only
        // which card composable is called. The lowest bit of the captured flags is set before
        // updateChangedFlags.
        switch (this.variant) {
            case 0:
                DownloadComposables.downloadCard(this.$content, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                DownloadComposables.downloadCardCompact(this.$content, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
