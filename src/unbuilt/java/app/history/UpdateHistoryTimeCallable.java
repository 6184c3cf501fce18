/*
 * Sets updated_at on history rows matching one detail_url by running the helper's shared kind 2
 * statement inside a transaction, then returns Unit.
 */
package app.history;

import g3.RoomDatabase;
import g3.SharedSQLiteStatement;

import k3.SupportSQLiteStatement;

import k8.Unit;

import java.util.concurrent.Callable;

public final class UpdateHistoryTimeCallable implements Callable {
    public final String detailUrl;
    public final HistoryHelper helper;
    public final long updatedAt;

    public UpdateHistoryTimeCallable(HistoryHelper helper, long updatedAt, String detailUrl) {
        this.helper = helper;
        this.updatedAt = updatedAt;
        this.detailUrl = detailUrl;
    }

    @Override
    public final Object call() {
        // On a tag 0 helper, cacheControl holds the kind 2 HistorySqlQuery; the statement is
        // acquired from it and must be released back to it after use.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.helper.cacheControl).acquire();
        statement.bindLong(this.updatedAt, 1);
        String detailUrl = this.detailUrl;
        if (detailUrl == null) {
            // With a null url, detail_url = NULL matches no rows, so nothing is updated.
            statement.bindNull(2);
        } else {
            statement.bindString(2, detailUrl);
        }
        RoomDatabase database = (RoomDatabase) this.helper.database;
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            ((SharedSQLiteStatement) this.helper.cacheControl).release(statement);
        }
    }
}
