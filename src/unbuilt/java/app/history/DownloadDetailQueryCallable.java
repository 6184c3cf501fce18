/*
 * Turns download_detail rows read through a statement supplied by the creator into
 * DownloadDetailEntity objects. call() casts owner.source to d0_2, opens a cursor with y_2.V,
 * finds every column by name, maps NULL text columns to null and closes the cursor in a finally
 * block. call() never releases the statement; only finalize passes it to y(), so the statement
 * stays usable for as long as this object lives.
 */
package app.history;

import android.database.Cursor;

import app.db.entity.DownloadDetailEntity;

import d1.y_2;

import g3.d0_2;
import g3.g0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs statement against owner.source, which must be the database from MediaEventForwarder's
 * database constructor. Mode 0 returns every row as a list; any other mode returns the first row
 * or null.
 */
public final class DownloadDetailQueryCallable implements Callable<Object> {
    /**
     * Read by both call() and finalize(). Because it is final, one instance gives the same result
     * shape on every call.
     */
    public final int mode;

    /**
     * Only its source field is used. It is cast to d0_2 on each call, so a source of another type
     * fails with ClassCastException when call() runs, not at construction.
     */
    public final MediaEventForwarder owner;

    /**
     * Owned by this object once passed in. call() binds no arguments, so any parameters must be
     * bound before this callable is built.
     */
    public final g0_2 statement;

    /**
     * Stores the values without checks. A null owner shows up only as an exception in call(), and
     * a null statement only in finalize() or when the cursor is opened.
     */
    public DownloadDetailQueryCallable(MediaEventForwarder owner, g0_2 statement, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.statement = statement;
    }

    /**
     * The switch lists default before case 0, but Java selects by value, so mode 0 still reaches
     * the list branch below.
     */
    @Override public final Object call() {
        switch (mode) {
            // Non-zero modes read only the first row. Further matches are ignored, and no match
            // gives null.
            default: {
                d0_2 database = (d0_2) owner.source;
                g0_2 statement = this.statement;
                // The false flag matches the single-row reads in DownloadDao.
                // DownloadTableCallable mode 1 passes true and wraps its read in c()/j().
                Cursor cursor = y_2.V(database, statement, false);
                try {
                    // Columns are found by name, so their order in the query does not matter,
                    // unlike the fixed positions in DownloadDao.loadDetails.
                    int downloadDetailIdIndex = v7.f_2.g0(cursor, "download_detail_id");
                    int downloadIdIndex = v7.f_2.g0(cursor, "download_id");
                    int titleIndex = v7.f_2.g0(cursor, "title");
                    int imgUrlIndex = v7.f_2.g0(cursor, "img_url");
                    int dramaNumberIndex = v7.f_2.g0(cursor, "drama_number");
                    int downloadUrlIndex = v7.f_2.g0(cursor, "download_url");
                    int pathIndex = v7.f_2.g0(cursor, "path");
                    int downloadSizeIndex = v7.f_2.g0(cursor, "download_size");
                    int totalSizeIndex = v7.f_2.g0(cursor, "total_size");
                    int fileSizeIndex = v7.f_2.g0(cursor, "file_size");
                    int createdAtIndex = v7.f_2.g0(cursor, "created_at");
                    DownloadDetailEntity entity;
                    if (cursor.moveToFirst()) {
                        // drama_number and the four size and time columns are read with
                        // getInt/getLong and no isNull check, so a NULL stored there comes back as
                        // 0 from a SQLite cursor.
                        long id = cursor.getLong(downloadDetailIdIndex);
                        long downloadId = cursor.getLong(downloadIdIndex);
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else title = cursor.getString(titleIndex);
                        String imgUrl;
                        if (cursor.isNull(imgUrlIndex)) {
                            imgUrl = null;
                        } else imgUrl = cursor.getString(imgUrlIndex);
                        int number = cursor.getInt(dramaNumberIndex);
                        String downloadUrl;
                        if (cursor.isNull(downloadUrlIndex)) {
                            downloadUrl = null;
                        } else downloadUrl = cursor.getString(downloadUrlIndex);
                        String path;
                        if (cursor.isNull(pathIndex)) {
                            path = null;
                        } else path = cursor.getString(pathIndex);
                        long downloadSize = cursor.getLong(downloadSizeIndex);
                        long totalSize = cursor.getLong(totalSizeIndex);
                        long fileSize = cursor.getLong(fileSizeIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        // The argument order matches the DownloadDetailEntity constructor call in
                        // DownloadDao.loadDetails. Both must change together if the entity's
                        // fields change.
                        entity = new DownloadDetailEntity(id, downloadId, title, imgUrl, number, downloadUrl, path, downloadSize, totalSize, fileSize, createdAt);
                    } else entity = null;
                    return entity;
                } finally {
                    // Runs even when a getter throws, so the cursor is never left open. The
                    // statement itself is not touched here.
                    cursor.close();
                }
            }
            // Mode 0 returns an empty list, never null, when no row matches.
            case 0: {
                d0_2 database = (d0_2) owner.source;
                g0_2 statement = this.statement;
                Cursor cursor = y_2.V(database, statement, false);
                try {
                    int downloadDetailIdIndex = v7.f_2.g0(cursor, "download_detail_id");
                    int downloadIdIndex = v7.f_2.g0(cursor, "download_id");
                    int titleIndex = v7.f_2.g0(cursor, "title");
                    int imgUrlIndex = v7.f_2.g0(cursor, "img_url");
                    int dramaNumberIndex = v7.f_2.g0(cursor, "drama_number");
                    int downloadUrlIndex = v7.f_2.g0(cursor, "download_url");
                    int pathIndex = v7.f_2.g0(cursor, "path");
                    int downloadSizeIndex = v7.f_2.g0(cursor, "download_size");
                    int totalSizeIndex = v7.f_2.g0(cursor, "total_size");
                    int fileSizeIndex = v7.f_2.g0(cursor, "file_size");
                    int createdAtIndex = v7.f_2.g0(cursor, "created_at");
                    // Sized by the row count so the list does not grow while it fills.
                    ArrayList<DownloadDetailEntity> items = new ArrayList<>(cursor.getCount());
                    // Unlike DownloadTableCallable mode 1, no c()/n()/j() surrounds this read.
                    while (cursor.moveToNext()) {
                        // Each row becomes a new entity. Rows with the same download_detail_id are
                        // all kept, in cursor order.
                        long id = cursor.getLong(downloadDetailIdIndex);
                        long downloadId = cursor.getLong(downloadIdIndex);
                        final String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        final String imgUrl;
                        if (cursor.isNull(imgUrlIndex)) {
                            imgUrl = null;
                        } else {
                            imgUrl = cursor.getString(imgUrlIndex);
                        }
                        final int number;
                        number = cursor.getInt(dramaNumberIndex);
                        final String downloadUrl;
                        if (cursor.isNull(downloadUrlIndex)) {
                            downloadUrl = null;
                        } else {
                            downloadUrl = cursor.getString(downloadUrlIndex);
                        }
                        final String path;
                        if (cursor.isNull(pathIndex)) {
                            path = null;
                        } else {
                            path = cursor.getString(pathIndex);
                        }
                        final long downloadSize;
                        downloadSize = cursor.getLong(downloadSizeIndex);
                        final long totalSize;
                        totalSize = cursor.getLong(totalSizeIndex);
                        final long fileSize;
                        fileSize = cursor.getLong(fileSizeIndex);
                        final long createdAt;
                        createdAt = cursor.getLong(createdAtIndex);
                        final DownloadDetailEntity _item = new DownloadDetailEntity(id, downloadId, title, imgUrl, number, downloadUrl, path, downloadSize, totalSize, fileSize, createdAt);
                        items.add(_item);
                    }
                    // The return value is fixed before the finally block closes the cursor, so the
                    // caller gets a fully built list.
                    return items;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Both modes hand the statement to y() when this object is finalized.
     */
    @Override
    public final void finalize() {
        // Each branch calls y() exactly once. The case 0 branch ends by falling off the end of the
        // switch rather than returning, which has the same effect.
        switch (mode) {
            default: {
                statement.y();
                return;
            }
            case 0: {
                statement.y();
            }
        }
    }
}
