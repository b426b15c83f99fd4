// Stand-in for the obfuscated factory of Room's query holder (acquire(sql, argCount)).
package androidx.room;

public final class n_2 {
    private n_2() {
    }

    public static RoomSQLiteQuery f(int argCount, String sql) {
        return RoomSQLiteQuery.f(argCount, sql);
    }
}
