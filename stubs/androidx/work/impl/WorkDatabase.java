// Stand-in for WorkManager's Room database.
package androidx.work.impl;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
    protected WorkDatabase(SQLiteOpenHelper openHelper) {
        super(openHelper);
    }
}
