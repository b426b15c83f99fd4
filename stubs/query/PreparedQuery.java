// Stand-in for a Room DAO's prepared query; kind tells which query it is.
package query;

import androidx.room.RoomDatabase;

public class PreparedQuery {
    public final RoomDatabase database;
    public final int kind;

    public PreparedQuery(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
