/*
 * Room shared statement whose SQL is one of five DELETE queries, picked by kind; owner is kept
 * alongside it.
 */
package app.storage;

import g3.RoomDatabase;
import g3.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object owner;

    public DeleteStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Kinds 0–2 and the default each take one bound parameter, while kind 3 empties
        // episode_table outright. Any kind other than 0–3, such as 7, gets the favourite_table
        // query.
        switch (this.kind) {
            case 0:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1:
                return "DELETE FROM download_table WHERE detail_url=?";
            case 2:
                return "DELETE FROM download_detail_table WHERE download_url=?";
            case 3:
                return "DELETE FROM episode_table";
            default:
                return "DELETE FROM favourite_table  WHERE detail_url = ?";
        }
    }
}
