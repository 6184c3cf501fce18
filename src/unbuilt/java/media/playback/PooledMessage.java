/*
 * Carries one Message. send delivers it to its target and then recycles the holder. Recycling
 * clears the message and puts the holder back into MessagePool.pool, unless the pool already holds
 * 50.
 */
package media.playback;

import android.os.Message;

import java.util.ArrayList;

public final class PooledMessage {
    public Message message;

    public final void send() {
        this.message.sendToTarget();
        // After recycle, the message field is null, so calling send again on the same holder
        // without a new message would fail.
        recycle();
    }

    public final void recycle() {
        this.message = null;
        ArrayList arrayList = MessagePool.pool;
        synchronized (arrayList) {
            if (arrayList.size() < 50) {
                arrayList.add(this);
            }
        }
    }
}
