/*
 * Compiles write statements on the database by kind. createQuery maps the kind to SQL, acquire
 * compiles a new statement from it and release closes one, so every acquire needs a matching
 * release.
 */
package statements;

import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;

/** A write statement on the app database, picked by kind; each acquire compiles a fresh statement. */
public class RoomStatement {
    private final RoomDatabase db;
    private final int kind;

    public RoomStatement(RoomDatabase db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    /**
     * Only kind 19 is known, and it clears every row of streams; any other kind throws
     * IllegalStateException, which surfaces from acquire.
     */
    protected String createQuery() {
        switch (kind) {
            case 19:
                return "DELETE FROM streams";
            default:
                throw new IllegalStateException("No statement of kind " + kind);
        }
    }

    public SQLiteStatement acquire() {
        return db.compileStatement(createQuery());
    }

    public void release(SQLiteStatement statement) {
        statement.close();
    }
}
