/*
 * Function with a single shared instance that casts its argument to DownloadItem and returns that
 * item's url field.
 */
package download.ui;

import functions.Function1;
import jvm.Lambda;
import model.DownloadItem;

public final class UrlSelector extends Lambda implements Function1 {
    public static final UrlSelector INSTANCE = new UrlSelector(1);

    @Override
    public final Object invoke(Object obj) {
        DownloadItem downloadItem = (DownloadItem) obj;
        return downloadItem.url;
    }

    public UrlSelector(int i) {
        super(i);
    }
}
