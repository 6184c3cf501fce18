/*
 * Restart callback that captures a selected flag, an alpha value and changed flags. Each call
 * renders DownloadComposables.downloadBadge with those values. The lowest bit of the flags is set
 * before updateChangedFlags, and the numeric second argument is ignored.
 */
package download.ui;

import async.ComposeUtils;

import components.DownloadComposables;

import functions.Function2;

import jvm.Lambda;

import lang.Unit;

import runtime.Composer;

public final class SelectableLambda extends Lambda implements Function2 {
    public final boolean $selected;
    public final float $alpha;
    public final int $$changed;

    public SelectableLambda(boolean z, float f, int i) {
        super(2);
        this.$selected = z;
        this.$alpha = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DownloadComposables.downloadBadge(this.$selected, this.$alpha, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
