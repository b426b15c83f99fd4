package app.playlist;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.streams.StreamItem;
import java.util.ArrayList;
import java.util.List;

// A playlist screen: its listed streams and the database of stored remote playlists.
public class PlaylistScreen extends Fragment {
    public final ListAdapter listAdapter = new ListAdapter();
    public SQLiteDatabase remotePlaylistManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.protube.adsfree.vanced.R.layout.fragment_playlist, container, false);
    }

    public PlayQueue buildPlayQueue(int index) {
        return new PlayQueue(listAdapter.items, index);
    }

    public static class ListAdapter {
        public final List<StreamItem> items = new ArrayList<>();
    }
}
