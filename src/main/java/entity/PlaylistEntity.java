/*
 * Maps a playlist row to ContentValues for the playlists table, with uid as its key.
 */
package entity;

import android.content.ContentValues;
import adapters.EntityUpdateAdapter;

/** A row of the playlists table. */
public class PlaylistEntity implements EntityUpdateAdapter.Keyed {
    public long uid;
    public String name;
    public String thumbnailUrl;

    public PlaylistEntity(String name, String thumbnailUrl) {
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String table() {
        return "playlists";
    }

    @Override
    public ContentValues values() {
        ContentValues values = new ContentValues();
        // A uid of 0 means the row has none yet, so the column is left out and the insert doesn't
        // set it.
        if (uid != 0) {
            values.put("uid", uid);
        }
        values.put("name", name);
        values.put("thumbnail_url", thumbnailUrl);
        return values;
    }

    @Override
    public long key() {
        return uid;
    }
}
