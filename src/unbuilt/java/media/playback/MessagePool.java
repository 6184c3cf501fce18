/*
 * Wraps a Handler and hands out PooledMessage holders, each filled with a Message from that
 * handler. Holders come from one static list shared by all instances. The list holds at most 50
 * entries, and PooledMessage.recycle puts holders back into it.
 */
package media.playback;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePool {
    public static final ArrayList pool = new ArrayList(50);
    public final Handler handler;

    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(i, obj);
        return obtain;
    }

    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    /**
     * Takes the last holder in the list while holding the list's lock, or creates a new one if the
     * list is empty. Locking on the list matches recycle, so holders can be taken and returned
     * from different threads.
     */
    public static PooledMessage obtain() {
        PooledMessage pooledMessage;
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            pooledMessage = arrayList.isEmpty() ? new PooledMessage() : (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
        return pooledMessage;
    }
}
