/*
 * Holds a database and an int kind as two public final fields, fixed at construction, with no
 * behaviour of its own.
 */
package request;

import androidx.room.RoomDatabase;

/** A table handle of the app database, kept by kind (no call reaches it yet). */
public class TableAdapter {
    public final RoomDatabase db;
    public final int kind;

    public TableAdapter(RoomDatabase db, int kind) {
        this.db = db;
        this.kind = kind;
    }
}
