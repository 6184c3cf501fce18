/*
 * Supplies the SQL text for one shared Room statement, chosen by kind: 0 deletes all history rows,
 * 1 deletes rows by detail_url, and any other value updates updated_at by detail_url.
 */
package app.history;

import g3.RoomDatabase;
import g3.SharedSQLiteStatement;

public final class HistorySqlQuery extends SharedSQLiteStatement {
    public final int kind;

    public HistorySqlQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM history_table";
            case 1:
                return "DELETE FROM history_table WHERE detail_url=?";
            default:
                // The placeholder order is updated_at first and detail_url second, and
                // UpdateHistoryTimeCallable binds them in that order.
                return "UPDATE history_table SET updated_at=? WHERE detail_url=?";
        }
    }
}
