/*
 * Fetches the stored playlist's current details on the io executor. On the main thread it then
 * lists the stream names in a ListView and keeps the streams in listAdapter in the same order. The
 * fetched details also go to DispatchHandler to update the stored row, and failures of that update
 * are only logged.
 */
package app.playlist;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import app.extractor.PlaylistDetails;
import app.handlers.DispatchHandler;
import app.playlistdb.RemotePlaylistEntity;
import app.rxschedulers.SchedulerRegistry;
import app.streams.StreamItem;
import com.protube.adsfree.vanced.App;
import extractor.PlaylistInfo;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A playlist screen: the streams of the stored remote playlist it opens, fetched from the playlist's URL, and the
// database of stored remote playlists, whose row is updated when the fetched playlist differs.
public class PlaylistScreen extends Fragment {
    public final ListAdapter listAdapter = new ListAdapter();
    public SQLiteDatabase remotePlaylistManager;
    /**
     * Must be set before onViewCreated runs, because the fetch reads its serviceId and url.
     */
    public RemotePlaylistEntity stored;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.protube.adsfree.vanced.R.layout.fragment_playlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        remotePlaylistManager = App.instance.getDatabase().getDatabase();
        // The inflated layout's root must be a ListView, or this cast throws.
        ListView list = (ListView) view;
        // A clicked position indexes listAdapter.items directly. This works because the adapter's
        // names are built from the same stream list in the same order.
        list.setOnItemClickListener((parent, item, position, id) ->
                new DispatchHandler(this, 0, getContext()).onSelected(this, listAdapter.items.get(position)));
        Handler main = new Handler(Looper.getMainLooper());
        // The blocking fetch runs on the shared io pool, so onSuccess and onError arrive off the
        // main thread.
        new SingleFromCallable(() -> PlaylistInfo.getInfo(stored.serviceId, stored.url), 0).subscribeOn(SchedulerRegistry.io).subscribe(new SingleObserver() {
            @Override
            public void onSuccess(Object value) {
                PlaylistDetails details = (PlaylistDetails) value;
                ((Flowable) new DispatchHandler(PlaylistScreen.this, 0, details).apply(Collections.singletonList(stored)))
                        .subscribe(rows -> { }, e -> Log.e("PlaylistScreen", "Updating playlist", e), () -> { });
                // Views may only be touched on the main thread, hence the post.
                main.post(() -> {
                    List<String> names = new ArrayList<>();
                    for (StreamItem stream : details.streams) {
                        names.add(stream.name);
                    }
                    // Cleared and then refilled, so a repeated load does not append duplicates.
                    listAdapter.items.clear();
                    listAdapter.items.addAll(details.streams);
                    list.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names));
                });
            }

            @Override
            public void onError(Throwable error) {
                // Shows the error's message and leaves the list as it was.
                main.post(() -> Toast.makeText(view.getContext(), error.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
    }

    public PlayQueue buildPlayQueue(int index) {
        // The queue copies the current streams, and index picks the start position in that list.
        return new PlayQueue(listAdapter.items, index);
    }

    public static class ListAdapter {
        /**
         * Parallel to the ListView's rows: row i shows items.get(i).name.
         */
        public final List<StreamItem> items = new ArrayList<>();
    }
}
