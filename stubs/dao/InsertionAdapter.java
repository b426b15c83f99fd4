// Stand-in for Room's EntityInsertionAdapter.insertAndReturnId: inserts the entity's row (SQLite), returns its row id.
package dao;

import androidx.room.RoomDatabase;

public class InsertionAdapter {
    private final RoomDatabase database;
    private final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public long insertAndReturnId(Object entity) {
        EntityInserter.Row row = (EntityInserter.Row) entity;
        return database.getDatabase().insertOrThrow(row.table(), null, row.values());
    }
}
