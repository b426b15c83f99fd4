// Stand-in for Room's EntityInsertionAdapter: inserts each entity as a row of its table (SQLite); insertAndReturnId
// inserts one entity's row and returns its row id.
package androidx.room;

import android.content.ContentValues;
import java.util.ArrayList;
import java.util.List;
import result.Outcome;

public class EntityInsertionAdapter {
    // What an entity gives to be inserted.
    public interface Row {
        String table();

        ContentValues values();
    }

    public final RoomDatabase database;
    public final int kind;

    public EntityInsertionAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    // Throws on the first failing row; the caller's transaction then rolls back.
    public Outcome insert(List<?> entities) {
        List<Long> ids = new ArrayList<>();
        for (Object entity : entities) {
            // Room's EntityInsertionAdapter binds each entity through its own abstract bind
            // method; this stub instead needs every entity to implement Row, and any other entity
            // fails the cast.
            Row row = (Row) entity;
            ids.add(database.getDatabase().insertOrThrow(row.table(), null, row.values()));
        }
        return new Outcome(ids);
    }

    public long insertAndReturnId(Object entity) {
        Row row = (Row) entity;
        return database.getDatabase().insertOrThrow(row.table(), null, row.values());
    }
}
