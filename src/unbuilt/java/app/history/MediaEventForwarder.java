/*
 * Serves two roles, chosen by the constructor. Built from a database, it holds that database in
 * source and three adapter objects in the other fields, which DownloadItemInsertCallable casts and
 * writes through. Built from an h1_2 and a g1_2, it relays the e0_2 and s_2 callbacks. Each
 * callback calls updateWindowIndex, which drops events for periods the g1_2 does not list and
 * otherwise shifts the window index and refreshes the stored listener objects, then calls one
 * method on mediaListener or drmListener. The event methods cast these fields to the types that
 * only the second constructor stores.
 */
package app.history;

import app.storage.b_2;
import app.storage.t_2;
import app.storage.x_2;

import android.util.Pair;

import b5.r_2;
import b5.s_2;

import g3.d0_2;

import java.io.IOException;

import media.playback.z_2;

import x4.g1_2;
import x4.h1_2;

import x5.e0_2;
import x5.p_2;
import x5.u_2;
import x5.y_2;

public final class MediaEventForwarder implements e0_2, s_2 {
    public final Object source;
    public Object mediaListener;
    public Object drmListener;
    public final Object helper;

    public MediaEventForwarder(d0_2 database) {
        this.source = database;
        mediaListener = new b_2(this, database, 8);
        drmListener = new t_2(this, database, 2);
        helper = new x_2(this, database, 2);
    }

    /**
     * Listeners start as the helper's own e and f objects. The first event that changes the index
     * or period swaps in new objects built from their c fields.
     */
    public MediaEventForwarder(h1_2 helper, g1_2 source) {
        this.helper = helper;
        mediaListener = helper.e;
        drmListener = helper.f;
        this.source = source;
    }

    /**
     * Returns false, dropping the event, only when a non-null period id matches no entry in
     * holder.c. A null id skips the lookup and the event is forwarded with a null period.
     */
    public final boolean updateWindowIndex(int i, y_2 mediaPeriodId) {
        y_2 unmaskedMediaPeriodId = null;
        if (mediaPeriodId != null) {
            g1_2 holder = (g1_2) source;
            // Only periods known to the holder are forwarded, re-keyed with the holder's uid.
            for (int j = 0; j < holder.c.size(); j++) {
                // Entries are compared by their d field alone, and the first match wins.
                if (((y_2) holder.c.get(j)).d == mediaPeriodId.d) {
                    Object unmaskedPeriodUid = Pair.create(holder.b, mediaPeriodId.a);
                    unmaskedMediaPeriodId = mediaPeriodId.b(unmaskedPeriodUid);
                    break;
                }
            }
            if (unmaskedMediaPeriodId == null) {
                return false;
            }
        }
        // The holder's d is added to every index; for example, d = 3 and i = 2 give 5.
        final int maskedWindowIndex = ((g1_2) source).d + i;
        final x5.d0_2 mediaListener = (x5.d0_2) this.mediaListener;
        x5.d0_2 mediaEventListener = ((h1_2) helper).e;
        // A new object is built only when the current one's a differs from the computed index, or
        // z_2.a returns false for its b and the new period id. Repeated events for one window
        // therefore reuse the existing object.
        if (mediaListener.a != maskedWindowIndex || !z_2.a(mediaListener.b, unmaskedMediaPeriodId)) {
            this.mediaListener = new x5.d0_2(mediaEventListener.c, maskedWindowIndex, unmaskedMediaPeriodId);
        }
        final r_2 drmListener = (r_2) this.drmListener;
        if (drmListener.a != maskedWindowIndex || !z_2.a(drmListener.b, unmaskedMediaPeriodId)) {
            this.drmListener = new r_2(((h1_2) helper).f.c, maskedWindowIndex, unmaskedMediaPeriodId);
        }
        return true;
    }

    /**
     * This method and the five others taking load data go to mediaListener; the six without it go
     * to drmListener. Each returns silently when updateWindowIndex returns false.
     */
    @Override
    public final void z(int windowIndex, y_2 mediaPeriodId, p_2 loadEventInfo, u_2 mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2) mediaListener).f(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void J(int windowIndex, y_2 mediaPeriodId, p_2 loadEventInfo, u_2 mediaLoadData, IOException error, boolean wasCanceled) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2) mediaListener).h(loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    @Override
    public final void P(int windowIndex, y_2 mediaPeriodId, int event) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((r_2) drmListener).d(event);
        }
    }

    @Override
    public final void t(int windowIndex, y_2 mediaPeriodId, u_2 mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2) mediaListener).k(mediaLoadData);
        }
    }

    @Override
    public final void a0(int windowIndex, y_2 mediaPeriodId) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((r_2) drmListener).c();
        }
    }

    @Override
    public final void T(int windowIndex, y_2 mediaPeriodId) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((r_2) drmListener).a();
        }
    }

    @Override
    public final void F(int windowIndex, y_2 mediaPeriodId) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((r_2) drmListener).f();
        }
    }

    @Override
    public final void u(int windowIndex, y_2 mediaPeriodId, u_2 mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2) mediaListener).b(mediaLoadData);
        }
    }

    @Override
    public final void G(int windowIndex, y_2 mediaPeriodId, Exception error) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((r_2) drmListener).e(error);
        }
    }

    @Override
    public final void O(int windowIndex, y_2 mediaPeriodId) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((r_2) drmListener).b();
        }
    }

    @Override
    public final void B(int windowIndex, y_2 mediaPeriodId, p_2 loadEventInfo, u_2 mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2) mediaListener).d(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void M(int windowIndex, y_2 mediaPeriodId, p_2 loadEventInfo, u_2 mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2) mediaListener).j(loadEventInfo, mediaLoadData);
        }
    }
}
