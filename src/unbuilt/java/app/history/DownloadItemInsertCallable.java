/*
 * Writes one DownloadDetailEntity through an object stored in a MediaEventForwarder, placing the
 * write between the forwarder database's c() and j() calls; n() is reached only when the write
 * succeeds. Mode 0 passes the entity to f() on owner.mediaListener. Any other mode binds it into a
 * statement taken from owner.drmListener, runs it, and then hands the statement to d().
 */
package app.history;

import g3.d0_2;

import java.util.concurrent.Callable;

import app.db.entity.DownloadDetailEntity;

import k8.n_2;

public final class DownloadItemInsertCallable implements Callable<Object> {
    public final int mode;
    public final DownloadDetailEntity item;

    /**
     * Must come from MediaEventForwarder's database constructor, since insertItem casts source to
     * d0_2, which the other constructor does not store there.
     */
    public final MediaEventForwarder owner;

    public DownloadItemInsertCallable(MediaEventForwarder owner, DownloadDetailEntity item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Both branches run insertItem and return n_2.a; an exception from the write propagates out of
     * call.
     */
    @Override public final Object call() {
        switch (mode) {
            case 0: {
                insertItem();
                return n_2.a;
            }
            default: {
                insertItem();
                return n_2.a;
            }
        }
    }

    public final n_2 insertItem() {
        switch (mode) {
            default: {
                ((d0_2) owner.source).c();
                try {
                    g3.k_2 updateAdapter = (g3.k_2) owner.drmListener;
                    k3.i_2 updateStatement = updateAdapter.a();
                    try {
                        updateAdapter.e(updateStatement, item);
                        updateStatement.A();
                    } finally {
                        updateAdapter.d(updateStatement);
                    }
                    ((d0_2) owner.source).n();
                    return n_2.a;
                } finally {
                    ((d0_2) owner.source).j();
                }
            }
            case 0: {
                ((d0_2) owner.source).c();
                try {
                    ((g3.k_2) owner.mediaListener).f(item);
                    ((d0_2) owner.source).n();
                    return n_2.a;
                } finally {
                    ((d0_2) owner.source).j();
                }
            }
        }
    }
}
