/*
 * Holds one of two field layouts, chosen by the constructor, in fields typed Object that callers
 * must cast to match. Built from a Room database, it keeps that database plus insert, update and
 * delete statement objects created against it. Built from a row spec, it keeps the spec, the given
 * flags array and two fresh boolean arrays, each sized to the spec's size.
 */
package app.history;

import app.storage.DeleteStatement;
import app.storage.InsertStatement;
import app.storage.UpdateStatement;

import g3.RoomDatabase;

import x5.RowSpec;

public final class DaoHolder {

    public final Object database;
    public final Object updateAdapter;
    public final Object insertAdapter;
    public final Object deleteStatement;

    public DaoHolder(RoomDatabase database) {
        this.database = database;
        // Each statement receives this holder and the database, so the holder is handed out while
        // its constructor is still running.
        this.insertAdapter = new InsertStatement(this, database, 10);
        this.updateAdapter = new UpdateStatement(this, database, 4);
        this.deleteStatement = new DeleteStatement(this, database, 4);
    }

    public DaoHolder(RowSpec databaseRow, boolean[] flags) {
        this.database = databaseRow;
        this.insertAdapter = flags;
        this.updateAdapter = new boolean[databaseRow.size];
        this.deleteStatement = new boolean[databaseRow.size];
    }
}
