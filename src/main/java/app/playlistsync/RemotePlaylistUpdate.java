/*
 * Each time call runs, it rewrites one remote_playlists row, picked by uid, from freshly fetched
 * PlaylistDetails.
 */
package app.playlistsync;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.extractor.PlaylistDetails;
import com.facebook.appevents.n_2;
import java.util.concurrent.Callable;

// Writes fresh playlist details into the stored remote playlist row `uid`; returns the rows changed.
public class RemotePlaylistUpdate implements Callable<Integer> {
    private final SQLiteDatabase database;
    private final PlaylistDetails info;
    private final long uid;

    public RemotePlaylistUpdate(SQLiteDatabase database, PlaylistDetails info, long uid) {
        this.database = database;
        this.info = info;
        this.uid = uid;
    }

    @Override
    public Integer call() {
        ContentValues values = new ContentValues();
        // Every listed column is overwritten, even when the fetched value equals the stored one.
        values.put("service_id", info.serviceId);
        values.put("name", info.name);
        values.put("url", info.url);
        values.put("thumbnail_url", n_2.o(info.thumbnails));
        values.put("uploader", info.uploaderName);
        values.put("stream_count", info.streamCount);
        // The uid is passed as a bound argument rather than as text in the clause. The result is 0
        // when no row has that uid.
        return database.update("remote_playlists", values, "uid = ?", new String[]{String.valueOf(uid)});
    }
}
