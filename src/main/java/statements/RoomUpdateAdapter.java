/*
 * Updates one streams row from a StreamRecord. handle compiles the statement, binds the record's
 * columns and its uid, and runs it, then closes the statement in finally whatever happens.
 */
package statements;

import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;

import app.stream.db.StreamInsertion;
import app.stream.db.StreamRecord;

/** Updates a streams row by uid with every column of a StreamRecord. */
public class RoomUpdateAdapter {
    private final Object owner;
    private final RoomDatabase db;
    private final int kind;

    public RoomUpdateAdapter(Object owner, RoomDatabase db, int kind) {
        this.owner = owner;
        this.db = db;
        this.kind = kind;
    }

    /**
     * On a constraint conflict, UPDATE OR ABORT undoes this statement's changes and fails.
     * Placeholders 1 to 9 are the SET columns and 10 is the uid in WHERE.
     */
    public SQLiteStatement acquire() {
        return db.compileStatement("UPDATE OR ABORT streams SET uid = ?, service_id = ?, url = ?, stream_type = ?,"
                + " textual_upload_date = ?, upload_date = ?, is_upload_date_approximation = ?, duration = ?, title = ? WHERE uid = ?");
    }

    public void bind(SQLiteStatement statement, StreamRecord stream) {
        // Clearing first drops any bindings left from an earlier use of the statement.
        statement.clearBindings();
        StreamInsertion.bindColumns(statement, stream);
        // The WHERE takes the record's own uid, so a record with uid 7 rewrites the row whose uid
        // is 7.
        statement.bindLong(10, stream.getUid());
    }

    public void release(SQLiteStatement statement) {
        statement.close();
    }

    /** Returns the number of rows updated. */
    public int handle(StreamRecord stream) {
        SQLiteStatement statement = acquire();
        try {
            bind(statement, stream);
            // Returns 0 when no row has that uid.
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
