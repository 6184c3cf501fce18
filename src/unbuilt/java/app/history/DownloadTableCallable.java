/*
 * Runs a statement prepared by DownloadDao against that DAO's database when called, and the mode
 * chooses the result. Mode 1 returns every row as a DownloadWithDownloadDetails carrying its
 * detail list. Every other mode returns the first row as a DownloadEntity, or null when there are
 * no rows. Mode 1 walks the cursor twice: first it collects one empty list per distinct
 * download_id, then, after DownloadDao.loadDetails has appended detail rows to those lists, it
 * builds the results. call never releases the statement; finalize does.
 */
package app.history;

import android.database.Cursor;

import app.db.entity.DownloadEntity;
import app.model.DownloadWithDownloadDetails;

import d1.y_2;

import g3.d0_2;
import g3.g0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DownloadTableCallable implements Callable<Object> {
    /**
     * DownloadDao.getDownloadByDetailUrl passes 2, which call handles the same way as 0.
     */
    public final int mode;
    public final g0_2 statement;
    public final DownloadDao dao;

    public DownloadTableCallable(DownloadDao owner, g0_2 statement, int mode) {
        this.mode = mode;
        dao = owner;
        this.statement = statement;
    }

    @Override public final Object call() {
        switch (mode) {
            case 0: return loadFirstRow();
            case 1: {
                DownloadDao owner = dao;
                d0_2 database = owner.database;
                // The main query and the detail query in loadDetails both run between c() and j().
                // n() is reached only after both succeed, and j() runs even when a read throws.
                database.c();
                try {
                    Cursor cursor = y_2.V(database, statement, true);
                    try {
                        int downloadIdPosition = v7.f_2.g0(cursor, "download_id");
                        int titlePosition = v7.f_2.g0(cursor, "title");
                        int detailUrlPosition = v7.f_2.g0(cursor, "detail_url");
                        int imageUrlPosition = v7.f_2.g0(cursor, "img_url");
                        int sourcePosition = v7.f_2.g0(cursor, "source");
                        int createdAtPosition = v7.f_2.g0(cursor, "created_at");
                        // Maps each download id to the detail list that loadDetails appends to and
                        // the second pass reads back.
                        i.i_2 detailsMap = new i.i_2();
                        while (cursor.moveToNext()) {
                            long cursorKey = cursor.getLong(downloadIdPosition);
                            ArrayList row = (ArrayList) detailsMap.d(cursorKey, null);
                            // A list is created only on the first row for an id. For example, ids
                            // 5, 5, 8 yield two keys, and the two rows for 5 share one list.
                            if (row == null) {
                                row = new ArrayList<>();
                                detailsMap.f(cursorKey, row);
                            }
                        }
                        // Rewinds to before the first row so the second pass starts again from row
                        // 0. Without this, the first loop has already run to the end and the
                        // second loop would see no rows.
                        cursor.moveToPosition(-1);
                        // Fills the lists in place. With more than 999 ids the work is split into
                        // chunks, but rows are still appended to these same list objects.
                        owner.loadDetails(detailsMap);
                        // Sized from the row count, since each row adds exactly one result.
                        ArrayList<DownloadWithDownloadDetails> items = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long createdAt;
                            String source;
                            String imageUrl;
                            String detailUrl;
                            String title;
                            long id = cursor.getLong(downloadIdPosition);
                            if (cursor.isNull(titlePosition)) {
                                title = null;
                            } else title = cursor.getString(titlePosition);
                            if (cursor.isNull(detailUrlPosition)) {
                                detailUrl = null;
                            } else detailUrl = cursor.getString(detailUrlPosition);
                            if (cursor.isNull(imageUrlPosition)) {
                                imageUrl = null;
                            } else imageUrl = cursor.getString(imageUrlPosition);
                            if (cursor.isNull(sourcePosition)) {
                                source = null;
                            } else source = cursor.getString(sourcePosition);
                            createdAt = cursor.getLong(createdAtPosition);
                            DownloadEntity item = new DownloadEntity(id, title, detailUrl, imageUrl, source, createdAt);
                            // Normally finds the list from the first pass; the fallback keeps the
                            // detail list non-null even for an id absent from the map.
                            ArrayList detailsCollection = (ArrayList) detailsMap.d(cursor.getLong(downloadIdPosition), null);
                            if (detailsCollection == null) {
                                detailsCollection = new ArrayList<>();
                            }
                            // Rows that repeat a download_id each produce their own result, and
                            // those results share one detail list.
                            items.add(new DownloadWithDownloadDetails(item, detailsCollection));
                        }
                        database.n();
                        return items;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.j();
                }
            }
            default: return loadFirstRow();
        }
    }

    /**
     * Reads only the first row into a DownloadEntity and returns null when the cursor is empty;
     * both branches do the same work. The cursor is closed here, but the statement stays open
     * until finalize.
     */
    public final DownloadEntity loadFirstRow() {
        switch (mode) {
            default: {
                DownloadDao owner = dao;
                d0_2 room = owner.database;
                g0_2 sql = statement;
                Cursor cursor = y_2.V(room, sql, false);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter.
                    int downloadIdIndex = v7.f_2.g0(cursor, "download_id");
                    int titleIndex = v7.f_2.g0(cursor, "title");
                    int detailUrlIndex = v7.f_2.g0(cursor, "detail_url");
                    int imgUrlIndex = v7.f_2.g0(cursor, "img_url");
                    int sourceIndex = v7.f_2.g0(cursor, "source");
                    int createdAtIndex = v7.f_2.g0(cursor, "created_at");
                    DownloadEntity entity;
                    // Any further rows are ignored, so if two downloads share a detail_url, the
                    // one the cursor yields first is returned.
                    if (cursor.moveToFirst()) {
                        long downloadId = cursor.getLong(downloadIdIndex);
                        // NULL text columns become null fields, while download_id and created_at
                        // are read without a null check.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String detailUrl = cursor.isNull(detailUrlIndex) ? null : cursor.getString(detailUrlIndex);
                        String imgUrl = cursor.isNull(imgUrlIndex) ? null : cursor.getString(imgUrlIndex);
                        String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        entity = new DownloadEntity(downloadId, title, detailUrl, imgUrl, source, createdAt);
                    } else {
                        entity = null;
                    }
                    return entity;
                } finally {
                    cursor.close();
                }
            }
            case 0: {
                DownloadDao owner = dao;
                d0_2 database = owner.database;
                g0_2 statement = this.statement;
                Cursor cursor = y_2.V(database, statement, false);
                try {
                    int downloadIdIndex = v7.f_2.g0(cursor, "download_id");
                    int titleIndex = v7.f_2.g0(cursor, "title");
                    int detailUrlIndex = v7.f_2.g0(cursor, "detail_url");
                    int imgUrlIndex = v7.f_2.g0(cursor, "img_url");
                    int sourceIndex = v7.f_2.g0(cursor, "source");
                    int createdAtIndex = v7.f_2.g0(cursor, "created_at");
                    DownloadEntity entity;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(downloadIdIndex);
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else title = cursor.getString(titleIndex);
                        String detailUrl;
                        if (cursor.isNull(detailUrlIndex)) {
                            detailUrl = null;
                        } else detailUrl = cursor.getString(detailUrlIndex);
                        String imgUrl;
                        if (cursor.isNull(imgUrlIndex)) {
                            imgUrl = null;
                        } else imgUrl = cursor.getString(imgUrlIndex);
                        String source;
                        if (cursor.isNull(sourceIndex)) {
                            source = null;
                        } else source = cursor.getString(sourceIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        entity = new DownloadEntity(id, title, detailUrl, imgUrl, source, createdAt);
                    } else entity = null;
                    return entity;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Calls y() on the statement in each mode. Because this runs only when the callable is
     * garbage-collected, the statement stays held until then.
     */
    @Override
    public final void finalize() {
        switch (mode) {
            case 0: {
                statement.y();
                return;
            }
            case 1: {
                statement.y();
                return;
            }
            default: {
                statement.y();
            }
        }
    }
}
