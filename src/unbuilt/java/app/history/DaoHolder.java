package app.history;

import app.storage.DeleteStatement;
import app.storage.InsertStatement;
import app.storage.UpdateStatement;

import g3.RoomDatabase;

import x5.RowSpec;

/**
 * Has two shapes. Built from a Database, it holds that database and its insert, update and delete
 * statements. Built from a RowSpec, it holds the spec, the given flags and two new arrays.
 */
public final class DaoHolder {

    public final Object daos;
    public final Object databaserow;
    public final Object flags;
    public final Object reset;

    public DaoHolder(RoomDatabase database) {
        this.daos = database;
        this.flags = new InsertStatement(this, database, 10);
        this.databaserow = new UpdateStatement(this, database, 4);
        this.reset = new DeleteStatement(this, database, 4);
    }

    public DaoHolder(RowSpec databaseRow, boolean[] flags) {
        this.daos = databaseRow;
        this.flags = flags;
        // Both arrays have one entry per databaseRow.size and start all false.
        this.databaserow = new boolean[databaseRow.size];
        this.reset = new boolean[databaseRow.size];
    }
}
