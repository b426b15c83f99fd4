// Stand-in for Room's EntityInsertionAdapter: inserts each entity as a row of its table (SQLite).
package dao;

import android.content.ContentValues;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;
import result.Outcome;

public class EntityInserter {
    // What an entity gives to be inserted.
    public interface Row {
        String table();

        ContentValues values();
    }

    public final RoomDatabase database;
    public final int kind;

    public EntityInserter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    // Throws on the first failing row; the caller's transaction then rolls back.
    public Outcome insert(List<?> entities) {
        List<Long> ids = new ArrayList<>();
        for (Object entity : entities) {
            Row row = (Row) entity;
            ids.add(database.getDatabase().insertOrThrow(row.table(), null, row.values()));
        }
        return new Outcome(ids);
    }
}
