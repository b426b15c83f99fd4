// Stand-in for Room's query holder: SQL plus its bound arguments (index 1-based), bound onto a real SQLite program.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public final class RoomSQLiteQuery {
    private final String sql;
    private Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    // acquire(sql, argCount) under the short name the app calls; here the count comes first.
    public static RoomSQLiteQuery f(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public String getSql() {
        return sql;
    }

    public int getArgCount() {
        return args.length;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    // bindLong under the short name the app calls.
    public void k(int index, long value) {
        bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        args[index - 1] = value;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindBlob(int index, byte[] value) {
        args[index - 1] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(i + 1, (Double) arg);
            } else if (arg instanceof String) {
                program.bindString(i + 1, (String) arg);
            } else {
                program.bindBlob(i + 1, (byte[]) arg);
            }
        }
    }

    public void release() {
        // Room's release returns the query to a shared pool for reuse, but this stub only clears
        // the bound arguments.
        args = new Object[args.length];
    }
}
