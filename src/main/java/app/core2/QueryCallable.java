/*
 * A Callable that runs one Room query on the database held in dao.first and maps each row to a
 * PlaylistEntity. It reads synchronously on the calling thread, so callers can hand it to an
 * executor. call does not read kind.
 */
package app.core2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import entity.PlaylistEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Kind 0: runs a playlists query of the DAO's database and returns the rows as PlaylistEntity list. */
public class QueryCallable implements Callable<Object> {
    private final PlayerNotificationManager dao;
    private final RoomSQLiteQuery query;
    private final int kind;

    public QueryCallable(PlayerNotificationManager dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        List<PlaylistEntity> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = ((RoomDatabase) dao.first).query(query)) {
            // Column indexes are looked up once; a missing column throws IllegalArgumentException.
            int uid = cursor.getColumnIndexOrThrow("uid");
            int name = cursor.getColumnIndexOrThrow("name");
            int thumbnail = cursor.getColumnIndexOrThrow("thumbnail_url");
            while (cursor.moveToNext()) {
                PlaylistEntity entity = new PlaylistEntity(cursor.getString(name), cursor.getString(thumbnail));
                // uid is not a constructor argument, so it is set after construction.
                entity.uid = cursor.getLong(uid);
                rows.add(entity);
            }
        }
        // A query with no rows gives an empty list, never null.
        return rows;
    }
}
