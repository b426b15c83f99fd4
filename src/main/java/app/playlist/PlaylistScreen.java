package app.playlist;

import android.database.sqlite.SQLiteDatabase;
import app.streams.StreamItem;
import java.util.ArrayList;
import java.util.List;

// A playlist screen: its listed streams and the database of stored remote playlists.
public class PlaylistScreen {
    public final ListAdapter listAdapter = new ListAdapter();
    public SQLiteDatabase remotePlaylistManager;

    public PlayQueue buildPlayQueue(int index) {
        return new PlayQueue(listAdapter.items, index);
    }

    public static class ListAdapter {
        public final List<StreamItem> items = new ArrayList<>();
    }
}
