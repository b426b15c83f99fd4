// Stand-in for RxRoom.createFlowable: a Flowable of the callable's result over the given tables.
package z0;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

public final class a_2 {
    private a_2() {
    }

    public static i7.d_2 a(RoomDatabase database, boolean inTransaction, String[] tables, Callable<?> callable) {
        return new i7.d_2(callable);
    }
}
