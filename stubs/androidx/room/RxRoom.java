// Stand-in for RxRoom.createFlowable: a Flowable of the callable's result over the given tables.
package androidx.room;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    public static i7.d_2 createFlowable(RoomDatabase database, boolean inTransaction, String[] tables, Callable<?> callable) {
        // The database, the transaction flag and the tables are ignored, so there is no new query
        // on table changes as in RxRoom.
        return new i7.d_2(callable);
    }
}
