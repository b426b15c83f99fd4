// Stand-in for a Room SharedSQLiteStatement of a DAO; kind tells which statement it is.
package dao;

import androidx.room.RoomDatabase;

public class SharedStatement {
    public final RoomDatabase database;
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
