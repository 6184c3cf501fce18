/*
 * Runs one Room query for favourites on the holder's database and maps each result row to a
 * FavouriteEntity. The kind passed at construction picks the result shape: kind 0 returns a list
 * of every row, and any other kind returns only the first row or null. The query is supplied
 * already bound. The callable releases it when finalized, so one instance serves only one query.
 */
package app.history;

import android.database.Cursor;

import app.db.entity.FavouriteEntity;

import d1.DBUtil;

import g3.RoomDatabase;
import g3.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import v7.CursorUtil;

public final class FavouriteQueryCallable implements Callable {
    public final int kind;
    public final RoomSQLiteQuery statement;
    public final DaoHolder holder;

    public FavouriteQueryCallable(DaoHolder holder, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.statement = statement;
    }

    /**
     * Both kinds return the acquired query to Room when the callable is garbage-collected, so the
     * statement must not be used once this instance is unreachable.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    @Override
    public final Object call() {
        // The cast assumes the holder was built with a RoomDatabase; with the row-spec constructor
        // the cast fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                // All favourites
                final Cursor cursor = DBUtil.query((RoomDatabase) this.holder.database, this.statement, false);
                ArrayList list;
                try {
                    // Columns are looked up by name, so the query may select them in any order,
                    // but a missing column throws before any row is read.
                    final int favouriteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_id");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int detailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail_url");
                    final int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_url");
                    final int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    // The count is only an initial capacity; an empty result returns an empty
                    // list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long favouriteId = cursor.getLong(favouriteIdIndex);
                        // Text columns that are SQL NULL become Java null instead of being read as
                        // strings; the id and created_at columns are read as longs with no null
                        // check.
                        final String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        final String detailUrl = cursor.isNull(detailUrlIndex) ? null : cursor.getString(detailUrlIndex);
                        final String imgUrl = cursor.isNull(imgUrlIndex) ? null : cursor.getString(imgUrlIndex);
                        final String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                        final long createdAt = cursor.getLong(createdAtIndex);
                        list.add(new FavouriteEntity(favouriteId, title, detailUrl, imgUrl, source, createdAt));
                    }
                } finally {
                    // The finally block closes the cursor even when a column lookup throws, so an
                    // error in mapping does not leak it.
                    cursor.close();
                }
                return list;
            }
            default: {
                // First matching favourite, or null
                final Cursor cursor = DBUtil.query((RoomDatabase) this.holder.database, this.statement, false);
                // Stays null when moveToFirst finds no row, which is how an empty result is
                // reported to the caller.
                FavouriteEntity favourite = null;
                try {
                    final int favouriteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_id");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int detailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail_url");
                    final int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img_url");
                    final int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    if (cursor.moveToFirst()) {
                        final long favouriteId = cursor.getLong(favouriteIdIndex);
                        final String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        final String detailUrl = cursor.isNull(detailUrlIndex) ? null : cursor.getString(detailUrlIndex);
                        final String imgUrl = cursor.isNull(imgUrlIndex) ? null : cursor.getString(imgUrlIndex);
                        final String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                        final long createdAt = cursor.getLong(createdAtIndex);
                        favourite = new FavouriteEntity(favouriteId, title, detailUrl, imgUrl, source, createdAt);
                    }
                } finally {
                    cursor.close();
                }
                return favourite;
            }
        }
    }
}
