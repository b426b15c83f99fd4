// Stand-in for Room's database base class: transactions, statements and queries run on a real SQLite database.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

public abstract class RoomDatabase {
    private final SQLiteOpenHelper openHelper;

    protected RoomDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    public void assertNotMainThread() {
        // Room skips this check when main-thread queries were allowed on its builder, but this
        // stub always makes it.
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // There are no suspending (coroutine) transactions here, so nothing can be violated.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        // Room's beginTransaction first asserts it is not on the main thread; this stub starts the
        // transaction without that check.
        getDatabase().beginTransaction();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return getDatabase().inTransaction();
    }

    public SQLiteStatement compileStatement(String sql) {
        return getDatabase().compileStatement(sql);
    }

    // Runs the query with its bound arguments (null, long, double, String, byte[]).
    public Cursor query(RoomSQLiteQuery query) {
        return getDatabase().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), null, null);
    }

    public void close() {
        openHelper.close();
    }
}
