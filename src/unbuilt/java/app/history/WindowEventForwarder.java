/*
 * Relays the same e0_2 and s_2 callbacks as MediaEventForwarder, but period ids are mapped by the
 * x5.j_2 in eventDispatcher and the window index is passed on without a shift. Each callback calls
 * updateWindowIndex, which may drop the event and otherwise refreshes the stored listener objects,
 * then calls one method on mediaListener or drmListener. The six methods carrying load data pass
 * it through offsetTimes first. The event methods cast the fields to the types stored by the
 * second constructor, not by the database one.
 */
package app.history;

import app.storage.b_2;
import app.storage.t_2;
import app.storage.x_2;

import b5.r_2;
import b5.s_2;

import g3.d0_2;

import java.io.IOException;

import media.playback.z_2;

import x5.e0_2;
import x5.p_2;
import x5.u_2;
import x5.y_2;

public final class WindowEventForwarder implements e0_2, s_2 {
    public final Object source;
    public Object mediaListener;
    public Object drmListener;
    public final Object eventDispatcher;

    public WindowEventForwarder(d0_2 database) {
        this.source = database;
        mediaListener = new b_2(this, database, 9);
        drmListener = new t_2(this, database, 3);
        eventDispatcher = new x_2(this, database, 3);
    }

    /**
     * Both listeners start at window 0 with no period. An event for window 0 with no period keeps
     * them, and any other event builds new ones on its first call.
     */
    public WindowEventForwarder(x5.j_2 owner, Object source) {
        this.eventDispatcher = owner;
        mediaListener = new x5.d0_2(owner.c.c, 0, null);
        drmListener = new r_2(owner.d.c, 0, null);
        this.source = source;
    }

    public final boolean updateWindowIndex(int i, y_2 mediaPeriodId) {
        if (mediaPeriodId != null) {
            // p maps the id using source. A null result drops the event; otherwise the returned id
            // replaces the caller's.
            mediaPeriodId = ((x5.j_2) eventDispatcher).p(source, mediaPeriodId);
            if (mediaPeriodId == null) {
                return false;
            }
        }
        // Unlike MediaEventForwarder, no offset is added here: window 2 stays 2.
        final int windowIndex = i;
        final x5.d0_2 mediaListener = (x5.d0_2) this.mediaListener;
        // Rebuilds from eventDispatcher's c and d fields only when the index or period differs, so
        // a run of events for one window reuses the same objects.
        if (mediaListener.a != windowIndex || !z_2.a(mediaListener.b, mediaPeriodId)) {
            this.mediaListener = new x5.d0_2(((x5.j_2) eventDispatcher).c.c, windowIndex, mediaPeriodId);
        }
        final r_2 drmListener = (r_2) this.drmListener;
        if (drmListener.a != windowIndex || !z_2.a(drmListener.b, mediaPeriodId)) {
            this.drmListener = new r_2(((x5.j_2) eventDispatcher).d.c, windowIndex, mediaPeriodId);
        }
        return true;
    }

    @Override
    public final void z(int windowIndex, y_2 mediaPeriodId, p_2 loadEventInfo, u_2 mediaLoadData) {
        // Load data goes through offsetTimes before reaching mediaListener, as in every method
        // here that takes it.
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2)mediaListener).f(loadEventInfo, offsetTimes(mediaLoadData));
        }
    }

    @Override
    public final void J(int windowIndex, y_2 mediaPeriodId, p_2 loadEventInfo, u_2 mediaLoadData, IOException error, boolean wasCanceled) {
        // error and wasCanceled reach h unchanged; only the load data passes through offsetTimes.
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2)mediaListener).h(loadEventInfo, offsetTimes(mediaLoadData), error, wasCanceled);
        }
    }

    @Override
    public final void P(int windowIndex, y_2 mediaPeriodId, int event) {
        // Methods without load data go to drmListener with their arguments unchanged.
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((r_2) drmListener).d(event);
        }
    }

    @Override
    public final void t(int windowIndex, y_2 mediaPeriodId, u_2 mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2)mediaListener).k(offsetTimes(mediaLoadData));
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
            ((x5.d0_2)mediaListener).b(offsetTimes(mediaLoadData));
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
            ((x5.d0_2)mediaListener).d(loadEventInfo, offsetTimes(mediaLoadData));
        }
    }

    // The media times are passed on unchanged, so the original data is returned.
    public final u_2 offsetTimes(u_2 mediaLoadData) {
        final long startTimeMs = mediaLoadData.f;
        final long endTimeMs = mediaLoadData.g;
        if (startTimeMs == mediaLoadData.f && endTimeMs == mediaLoadData.g) {
            return mediaLoadData;
        }
        return new u_2(mediaLoadData.a, mediaLoadData.b, mediaLoadData.c, mediaLoadData.d, mediaLoadData.e, startTimeMs, endTimeMs);
    }

    @Override
    public final void M(int windowIndex, y_2 mediaPeriodId, p_2 loadEventInfo, u_2 mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            ((x5.d0_2)mediaListener).j(loadEventInfo, offsetTimes(mediaLoadData));
        }
    }
}
