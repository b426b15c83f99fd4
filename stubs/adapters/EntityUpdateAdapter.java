// Stand-in for Room's EntityDeletionOrUpdateAdapter: kind 1 updates, kind 2 deletes an entity's row by uid (SQLite).
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public class EntityUpdateAdapter {
    /** An entity with a table row and its uid key. */
    public interface Keyed extends EntityInsertionAdapter.Row {
        long key();
    }

    private final RoomDatabase database;
    private final int kind;

    public EntityUpdateAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    /** Returns the number of rows changed. */
    public int handle(Object entity) {
        Keyed row = (Keyed) entity;
        String[] key = {String.valueOf(row.key())};
        if (kind == 2) {
            // Rows are always matched on a uid column here, whereas Room runs the SQL that its
            // generated subclass supplies.
            return database.getDatabase().delete(row.table(), "uid = ?", key);
        }
        return database.getDatabase().update(row.table(), row.values(), "uid = ?", key);
    }
}
