/*
 * Runs one prepared history query against the database held by a HistoryHelper and turns the rows
 * into HistoryEntity objects. Kind 0 reads the cursor twice: the first pass gathers each distinct
 * history_id into a LongSparseArray of empty lists, HistoryHelper.loadEpisodes fills those lists,
 * and the second pass pairs each row with its list as HistoryWithEpisodes. Every other kind goes
 * through queryFirstHistory and maps only the first row. The bound statement stays owned by this
 * object and can be run again until finalize releases it.
 */
package app.history;

import android.database.Cursor;

import app.db.entity.HistoryEntity;

import app.model.HistoryWithEpisodes;

import d1.DBUtil;

import g3.RoomDatabase;
import g3.RoomSQLiteQuery;

import i.LongSparseArray;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import v7.CursorUtil;

/**
 * Kind 0 loads all history rows with their episodes inside one transaction. Kind 1 and any other
 * kind return the first matching row, or null.
 */
public final class HistoryQueryCallable implements Callable {
    /**
     * Selects the branch in call, finalize and queryFirstHistory. Kind 0 gives the list with
     * episodes, and every other value gives a single row or null.
     */
    public final int kind;
    /**
     * Bound by the creator before call runs. Its result must have the six columns looked up by
     * name, or call throws.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Must be in the DAO shape, because call casts its database field to RoomDatabase and kind 0
     * relies on its loadEpisodes.
     */
    public final HistoryHelper owner;

    public HistoryQueryCallable(HistoryHelper owner, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    /**
     * All kinds release the statement only when this object is finalized, never after call().
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                final HistoryHelper owner = this.owner;
                final Object databaseObject = owner.database;
                final RoomDatabase database = (RoomDatabase) databaseObject;
                // One transaction covers both the history query and the episode query in
                // loadEpisodes, so both read the same state.
                database.beginTransaction();
                ArrayList list;
                try {
                    final Cursor query = DBUtil.query((RoomDatabase) databaseObject, this.statement, true);
                    try {
                        // The lookups throw before any row is read. The inner finally closes the
                        // cursor, and the transaction then ends without setTransactionSuccessful.
                        final int historyIdIndex = CursorUtil.getColumnIndexOrThrow(query, "history_id");
                        final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                        final int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "img_url");
                        final int detailUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "detail_url");
                        final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
                        final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                        final LongSparseArray longMap = new LongSparseArray();
                        // Collect an empty episode list per history id, then fill them in one query
                        while (query.moveToNext()) {
                            final long historyId = query.getLong(historyIdIndex);
                            // Repeated ids keep their first list. With rows for ids 7, 7 and 9,
                            // the map is {7: [], 9: []}, and both rows for 7 later get the same
                            // list object.
                            if (longMap.get(historyId, null) == null) {
                                longMap.put(historyId, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        query.moveToPosition(-1);
                        // Fills the lists in place, in batches of at most 999 ids.
                        owner.loadEpisodes(longMap);
                        // Sized to the row count. An empty result gives an empty list, never null,
                        // and loadEpisodes gets an empty map and runs no query.
                        list = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            final long historyId = query.getLong(historyIdIndex);
                            final String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                            final String imgUrl = query.isNull(imgUrlIndex) ? null : query.getString(imgUrlIndex);
                            final String detailUrl = query.isNull(detailUrlIndex) ? null : query.getString(detailUrlIndex);
                            final String source = query.isNull(sourceIndex) ? null : query.getString(sourceIndex);
                            final long updatedAt = query.getLong(updatedAtIndex);
                            final HistoryEntity history = new HistoryEntity(historyId, title, imgUrl, detailUrl, source, updatedAt);
                            // Every id was added in the first pass. The fallback still guarantees
                            // a non-null list.
                            ArrayList episodes = (ArrayList) longMap.get(query.getLong(historyIdIndex), null);
                            // Order of the returned list follows cursor order, one entry per row,
                            // including repeated ids.
                            if (episodes == null) {
                                episodes = new ArrayList<>();
                            }
                            list.add(new HistoryWithEpisodes(history, episodes));
                        }
                        ((RoomDatabase) databaseObject).setTransactionSuccessful();
                    }
                    finally {
                        // The cursor is closed before the transaction ends, because this finally
                        // sits inside the outer try.
                        query.close();
                    }
                }
                finally {
                    // Runs even when a lookup or query throws. In that case
                    // setTransactionSuccessful was skipped, so the transaction ends as
                    // unsuccessful and the exception reaches the caller.
                    database.endTransaction();
                }
                // Reached only on the normal path, so list has always been assigned here.
                return list;
            case 1:
                // Kind 1 and the default share one helper, which switches on kind again.
                return this.queryFirstHistory();
            default:
                return this.queryFirstHistory();
        }
    }

    /**
     * Both branches are identical. Each returns the first row, or null for an empty result, and
     * closes the cursor either way.
     */
    public final HistoryEntity queryFirstHistory() {
        switch (this.kind) {
            case 1: {
                final Cursor query = DBUtil.query((RoomDatabase) this.owner.database, this.statement, false);
                try {
                    final int historyIdIndex = CursorUtil.getColumnIndexOrThrow(query, "history_id");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    final int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "img_url");
                    final int detailUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "detail_url");
                    final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                    // moveToFirst is false on an empty result, which gives null. Any rows after
                    // the first are ignored.
                    if (query.moveToFirst()) {
                        // HistoryEntity takes img_url before detail_url, unlike the column order
                        // in FavouriteEntity. Keep this argument order when editing.
                        return new HistoryEntity(query.getLong(historyIdIndex), query.isNull(titleIndex) ? null : query.getString(titleIndex), query.isNull(imgUrlIndex) ? null : query.getString(imgUrlIndex), query.isNull(detailUrlIndex) ? null : query.getString(detailUrlIndex), query.isNull(sourceIndex) ? null : query.getString(sourceIndex), query.getLong(updatedAtIndex));
                    }
                    // Returning from inside the try still runs the finally, so the cursor is
                    // closed before null reaches the caller.
                    return null;
                }
                finally {
                    query.close();
                }
            }
            default: {
                // Used for every kind except 1. call never sends kind 0 here, but a direct call
                // with kind 0 would also land in this branch.
                final Cursor query = DBUtil.query((RoomDatabase) this.owner.database, this.statement, false);
                try {
                    final int historyIdIndex = CursorUtil.getColumnIndexOrThrow(query, "history_id");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    final int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "img_url");
                    final int detailUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "detail_url");
                    final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                    if (query.moveToFirst()) {
                        return new HistoryEntity(query.getLong(historyIdIndex), query.isNull(titleIndex) ? null : query.getString(titleIndex), query.isNull(imgUrlIndex) ? null : query.getString(imgUrlIndex), query.isNull(detailUrlIndex) ? null : query.getString(detailUrlIndex), query.isNull(sourceIndex) ? null : query.getString(sourceIndex), query.getLong(updatedAtIndex));
                    }
                    return null;
                }
                finally {
                    query.close();
                }
            }
        }
    }
}
