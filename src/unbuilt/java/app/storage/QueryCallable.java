/*
 * Wraps one Room DAO operation as a Callable, chosen by kind and applied to the source DAO with
 * arg. call sends kinds 0 and 5 to queryList, kind 1 and any unlisted kind to insertRow, and kinds
 * 2, 3, 4, 6, 7 and 8 to deleteRows, which returns Unit. Each write runs inside a transaction on
 * the DAO's database that is marked successful only after the statement succeeds, so a thrown
 * exception leaves endTransaction to roll it back. For the query kinds, arg is a RoomSQLiteQuery
 * that finalize releases.
 */
package app.storage;

import android.database.Cursor;

import d1.DBUtil;
import g3.EntityInsertionAdapter;
import g3.RoomDatabase;
import g3.RoomSQLiteQuery;
import g3.SharedSQLiteStatement;
import k3.SupportSQLiteStatement;
import k8.Unit;
import app.work.Constraints;
import app.work.Data;
import v7.CursorUtil;
import app.history.DaoHolder;
import app.history.DownloadDao;
import app.history.EpisodeDao;
import app.history.HistoryDao;
import app.history.KeyedDao;
import app.db.entity.DownloadEntity;
import app.db.entity.EpisodeEntity;
import app.db.entity.FavouriteEntity;
import app.db.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

/** Runs one of several DAO operations, selected by {@code kind}, on {@code source} with {@code arg}. */
public final class QueryCallable implements Callable {
    /**
     * Selects the operation in call and the branch inside each helper. The source and arg must be
     * of the types that branch casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    /**
     * The DAO holder: WorkSpecDao, DownloadDao, KeyedDao, EpisodeDao, DaoHolder or HistoryDao,
     * depending on kind.
     */
    public final Object source;
    /**
     * A RoomSQLiteQuery for kinds 0 and 5, an entity to insert for kinds 1, 4, 6 and unlisted
     * kinds, or a string key bound as the single SQL parameter for kinds 2, 3, 7 and 8.
     */
    public final Object arg;

    public QueryCallable(Object source, int kind, Object arg) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Example: kind 3 runs the KeyedDao delete in deleteRows and returns Unit.INSTANCE, while
        // kind 9 or -1 reaches the default and inserts a HistoryEntity.
        switch (kind) {
            case 0:
                return queryList();
            case 1:
                return insertRow();
            case 2:
                deleteRows();
                return unit;
            case 3:
                deleteRows();
                return unit;
            case 4:
                deleteRows();
                return unit;
            case 5:
                return queryList();
            case 6:
                deleteRows();
                return unit;
            case 7:
                deleteRows();
                return unit;
            case 8:
                deleteRows();
                return unit;
            default:
                return insertRow();
        }
    }

    /**
     * Kinds 0 and 5 release their RoomSQLiteQuery only when this object is finalized, not after
     * call, so the query is still open for repeated calls. Other kinds defer to Object's finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) arg).release();
                return;
            case 5:
                ((RoomSQLiteQuery) arg).release();
                return;
            default:
                super.finalize();
        }
    }

    /**
     * Inserts one entity and returns the row id from executeInsert. Kind 1 writes a DownloadEntity
     * through the DownloadDao's adapter; any other kind writes a HistoryEntity through the
     * HistoryDao's adapter.
     */
    public final Long insertRow() {
        int kind = this.kind;
        Object arg = this.arg;
        Object source = this.source;
        switch (kind) {
            case 1:
                DownloadDao downloadDao = (DownloadDao) source;
                downloadDao.database.beginTransaction();
                try {
                    DownloadInsertAdapter insertAdapter = ((DownloadDao) source).insertAdapter;
                    DownloadEntity downloadEntity = (DownloadEntity) arg;
                    // The adapter's statement is acquired, bound and released in the inner
                    // finally, so it goes back to the adapter even when the insert throws.
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long rowId;
                    try {
                        insertAdapter.bind(statement, downloadEntity);
                        // setTransactionSuccessful runs only if this returns normally. Otherwise
                        // the outer finally ends the transaction without it, and the insert is
                        // rolled back.
                        rowId = statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }
                    ((DownloadDao) source).database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    downloadDao.database.endTransaction();
                }
            default:
                HistoryDao historyDao = (HistoryDao) source;
                ((RoomDatabase) historyDao.database).beginTransaction();
                try {
                    EntityInsertionAdapter insertAdapter = (EntityInsertionAdapter) ((HistoryDao) source).insertAdapter;
                    HistoryEntity historyEntity = (HistoryEntity) arg;
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long rowId;
                    try {
                        insertAdapter.bind(statement, historyEntity);
                        rowId = statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }
                    ((RoomDatabase) ((HistoryDao) source).database).setTransactionSuccessful();
                    return rowId;
                } finally {
                    ((RoomDatabase) historyDao.database).endTransaction();
                }
        }
    }

    /**
     * Reads rows from the RoomSQLiteQuery in arg into a list. Kind 0 builds WorkSpec objects
     * inside a transaction; any other kind builds EpisodeEntity objects without one.
     */
    public final ArrayList queryList() {
        int kind = this.kind;
        Object arg = this.arg;
        Object source = this.source;
        switch (kind) {
            case 0:
                WorkSpecDao workSpecDao = (WorkSpecDao) source;
                workSpecDao.__db.beginTransaction();
                try {
                    WorkSpecDao workSpecDao2 = (WorkSpecDao) source;
                    Cursor cursor = DBUtil.query(workSpecDao2.__db, (RoomSQLiteQuery) arg, true);
                    try {
                        // First pass: one empty list per distinct value of column 0, keyed by that
                        // value; a repeated id reuses the existing entry.
                        HashMap tagMap = new HashMap();
                        HashMap progressMap = new HashMap();
                        while (cursor.moveToNext()) {
                            String tagKey = cursor.getString(0);
                            if (((ArrayList) tagMap.get(tagKey)) == null) {
                                tagMap.put(tagKey, new ArrayList());
                            }
                            String progressKey = cursor.getString(0);
                            if (((ArrayList) progressMap.get(progressKey)) == null) {
                                progressMap.put(progressKey, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second loop sees every row again;
                        // without it, moveToNext would return false at once and the result would
                        // be empty. The maps are handed to setTags and setProgress before that
                        // second pass reads them.
                        cursor.moveToPosition(-1);
                        ((WorkSpecDao) source).setTags(tagMap);
                        ((WorkSpecDao) source).setProgress(progressMap);
                        // Presized to the row count, since one WorkSpec is added per row.
                        ArrayList workSpecs = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(0) ? null : cursor.getString(0);
                            // Columns 1, 5 and 16 pass through c_2 helpers and column 12's blob
                            // through c_2.c. Columns 0, 2 and 12 become null when SQL NULL, and
                            // columns 6–9 become booleans, true for any non-zero int.
                            int column1 = androidx.activity.result.c_2.A(cursor.getInt(1));
                            Data data = Data.fromBytes(cursor.isNull(2) ? null : cursor.getBlob(2));
                            int column3 = cursor.getInt(3);
                            int column4 = cursor.getInt(4);
                            long column13 = cursor.getLong(13);
                            long column14 = cursor.getLong(14);
                            long column15 = cursor.getLong(15);
                            int column16 = androidx.activity.result.c_2.x(cursor.getInt(16));
                            long column17 = cursor.getLong(17);
                            long column18 = cursor.getLong(18);
                            int column19 = cursor.getInt(19);
                            long column20 = cursor.getLong(20);
                            int column21 = cursor.getInt(21);
                            int column5 = androidx.activity.result.c_2.y(cursor.getInt(5));
                            boolean flag6 = cursor.getInt(6) != 0;
                            boolean flag7 = cursor.getInt(7) != 0;
                            boolean flag8 = cursor.getInt(8) != 0;
                            boolean flag9 = cursor.getInt(9) != 0;
                            long column10 = cursor.getLong(10);
                            long column11 = cursor.getLong(11);
                            LinkedHashSet column12 = androidx.activity.result.c_2.c(cursor.isNull(12) ? null : cursor.getBlob(12));
                            // Columns 5 through 12, in column order, make up the Constraints.
                            Constraints constraints = new Constraints(column5, flag6, flag7, flag8, flag9, column10, column11, column12);
                            // Looks up the lists the first pass created for this row's id; the
                            // fallback to a fresh empty list covers an id absent from the map.
                            ArrayList tags = (ArrayList) tagMap.get(cursor.getString(0));
                            if (tags == null) {
                                tags = new ArrayList();
                            }
                            ArrayList progress = (ArrayList) progressMap.get(cursor.getString(0));
                            if (progress == null) {
                                progress = new ArrayList();
                            }
                            // The constructor's argument order differs from column order: columns
                            // 13–15 precede the constraints, column 3 follows them, and column 4
                            // sits between columns 19 and 20.
                            workSpecs.add(new WorkSpec(id, column1, data, column13, column14, column15, constraints, column3, column16, column17, column18, column19, column4, column20, column21, tags, progress));
                        }
                        ((WorkSpecDao) source).__db.setTransactionSuccessful();
                        // The transaction was marked successful just above, after every row was
                        // built; a failure on any row skips that and ends the transaction
                        // unmarked.
                        return workSpecs;
                    } finally {
                        // The cursor is closed before the outer finally ends the transaction.
                        cursor.close();
                    }
                } finally {
                    workSpecDao.__db.endTransaction();
                }
            // Kind 5 and any other non-zero kind: a plain query with no transaction, mapping each
            // row to an EpisodeEntity.
            default:
                EpisodeDao episodeDao = (EpisodeDao) source;
                Cursor cursor = DBUtil.query((RoomDatabase) episodeDao.database, (RoomSQLiteQuery) arg, false);
                try {
                    // Indexes are resolved by column name, so the query's column order does not
                    // matter; name and episode_url are the only columns read as nullable.
                    int episodeIdIndex = CursorUtil.getColumnIndex(cursor, "episode_id");
                    int historyIdIndex = CursorUtil.getColumnIndex(cursor, "history_id");
                    int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
                    int episodeUrlIndex = CursorUtil.getColumnIndex(cursor, "episode_url");
                    int lastPositionIndex = CursorUtil.getColumnIndex(cursor, "last_position");
                    int createdAtIndex = CursorUtil.getColumnIndex(cursor, "created_at");
                    ArrayList episodes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        episodes.add(new EpisodeEntity(cursor.getLong(episodeIdIndex), cursor.getLong(historyIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(episodeUrlIndex) ? null : cursor.getString(episodeUrlIndex), cursor.getLong(lastPositionIndex), cursor.getLong(createdAtIndex)));
                    }
                    return episodes;
                } finally {
                    cursor.close();
                }
        }
    }

    /**
     * Runs one single-statement write and returns Unit.INSTANCE. Kinds 4 and 6 insert an
     * EpisodeEntity or a FavouriteEntity rather than delete. Kinds 2, 3, 7 and the default bind
     * arg as parameter 1 of a shared statement and run executeUpdateDelete.
     */
    public final Unit deleteRows() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object arg = this.arg;
        Object source = this.source;
        switch (kind) {
            // Kind 2 runs the DownloadDao's generationAdapter statement, bound to arg.
            case 2:
                DownloadDao downloadDao = (DownloadDao) source;
                SharedSQLiteStatement statement = downloadDao.generationAdapter;
                SharedSQLiteStatement statement2 = downloadDao.generationAdapter;
                // The shared statement is acquired and bound before the transaction begins. The
                // finally releases it after endTransaction, on success or failure.
                SupportSQLiteStatement downloadStatement = statement.acquire();
                String downloadUrl = (String) arg;
                // A null key is bound as SQL NULL with bindNull rather than passed to bindString.
                if (downloadUrl == null) {
                    downloadStatement.bindNull(1);
                } else {
                    downloadStatement.bindString(1, downloadUrl);
                }
                RoomDatabase database = downloadDao.database;
                database.beginTransaction();
                try {
                    downloadStatement.executeUpdateDelete();
                    ((DownloadDao) source).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                    statement2.release(downloadStatement);
                }
            // Kind 3 follows the same acquire, bind, execute and release steps against the
            // KeyedDao's deleteStatement.
            case 3:
                KeyedDao keyedDao = (KeyedDao) source;
                Object keyedDeleteStatement = keyedDao.deleteStatement;
                Object keyedDeleteStatement2 = keyedDao.deleteStatement;
                SupportSQLiteStatement keyedStatement = ((SharedSQLiteStatement) keyedDeleteStatement).acquire();
                String key = (String) arg;
                if (key == null) {
                    keyedStatement.bindNull(1);
                } else {
                    keyedStatement.bindString(1, key);
                }
                Object keyedDatabase = keyedDao.database;
                ((RoomDatabase) keyedDatabase).beginTransaction();
                try {
                    keyedStatement.executeUpdateDelete();
                    ((RoomDatabase) ((KeyedDao) source).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) keyedDatabase).endTransaction();
                    ((SharedSQLiteStatement) keyedDeleteStatement2).release(keyedStatement);
                }
            // Kind 4 inserts arg as an EpisodeEntity through the EpisodeDao's insertion adapter
            // inside a transaction; no row id is returned.
            case 4:
                EpisodeDao episodeDao = (EpisodeDao) source;
                Object episodeDatabase = episodeDao.database;
                Object episodeDatabase2 = episodeDao.database;
                ((RoomDatabase) episodeDatabase).beginTransaction();
                try {
                    ((EntityInsertionAdapter) ((EpisodeDao) source).insertAdapter).insert((EpisodeEntity) arg);
                    ((RoomDatabase) ((EpisodeDao) source).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) episodeDatabase2).endTransaction();
                }
            // Kind 6 follows the same pattern as kind 4, inserting arg as a FavouriteEntity
            // through the DaoHolder's adapter.
            case 6:
                DaoHolder daoHolder = (DaoHolder) source;
                Object holderDatabase = daoHolder.database;
                Object holderDatabase2 = daoHolder.database;
                ((RoomDatabase) holderDatabase).beginTransaction();
                try {
                    ((EntityInsertionAdapter) ((DaoHolder) source).insertAdapter).insert((FavouriteEntity) arg);
                    ((RoomDatabase) ((DaoHolder) source).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) holderDatabase2).endTransaction();
                }
            // Kind 7 deletes through the DaoHolder's shared deleteStatement, keyed by the string
            // in arg.
            case 7:
                DaoHolder deleteHolder = (DaoHolder) source;
                Object holderDeleteStatement = deleteHolder.deleteStatement;
                Object holderDeleteStatement2 = deleteHolder.deleteStatement;
                SupportSQLiteStatement favouriteStatement = ((SharedSQLiteStatement) holderDeleteStatement).acquire();
                String detailUrl = (String) arg;
                if (detailUrl == null) {
                    favouriteStatement.bindNull(1);
                } else {
                    favouriteStatement.bindString(1, detailUrl);
                }
                Object deleteHolderDatabase = deleteHolder.database;
                ((RoomDatabase) deleteHolderDatabase).beginTransaction();
                try {
                    favouriteStatement.executeUpdateDelete();
                    ((RoomDatabase) ((DaoHolder) source).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) deleteHolderDatabase).endTransaction();
                    ((SharedSQLiteStatement) holderDeleteStatement2).release(favouriteStatement);
                }
            // Kind 8, plus any kind not listed above when this method is called directly, deletes
            // through the HistoryDao's shared statement keyed by arg.
            default:
                HistoryDao historyDao = (HistoryDao) source;
                SupportSQLiteStatement historyStatement = ((SharedSQLiteStatement) historyDao.deleteStatement).acquire();
                String historyId = (String) arg;
                if (historyId == null) {
                    historyStatement.bindNull(1);
                } else {
                    historyStatement.bindString(1, historyId);
                }
                Object historyDatabase = historyDao.database;
                ((RoomDatabase) historyDatabase).beginTransaction();
                try {
                    historyStatement.executeUpdateDelete();
                    ((RoomDatabase) ((HistoryDao) source).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) historyDatabase).endTransaction();
                    ((SharedSQLiteStatement) historyDao.deleteStatement).release(historyStatement);
                }
        }
    }
}
