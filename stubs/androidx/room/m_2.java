// Stand-in for the obfuscated name of Room's database base class: b/c/p/k are the transaction calls.
package androidx.room;

import android.database.sqlite.SQLiteOpenHelper;

public abstract class m_2 extends RoomDatabase {
    protected m_2(SQLiteOpenHelper openHelper) {
        super(openHelper);
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void p() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }
}
