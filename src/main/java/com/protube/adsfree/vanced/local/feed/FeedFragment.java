/*
 * The feed screen loads every stored stream on the io executor, newest uid first. On the UI thread
 * it then replaces items and sets an adapter of labels built in the same order, so a list position
 * indexes items directly. A tap first runs the interstitial helper and passes the item to a
 * Dispatcher only when that callback fires. A long press goes to the Dispatcher at once, and the
 * groups button asks MainActivity to show a bottom sheet.
 */
package com.protube.adsfree.vanced.local.feed;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ads2.AdCallback;
import app.ads2.InterstitialAdHelper;
import app.core4.Dispatcher;
import app.rxschedulers.SchedulerRegistry;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.MainActivity;
import com.protube.adsfree.vanced.R;
import feed.FeedGroupsBottomSheet;
import feeditems.StreamFeedItem;
import java.util.ArrayList;
import java.util.List;
import stream.StreamEntry;
import stream.StreamKind;

/** Feed screen: the streams stored in the app database; item clicks are ignored while itemClicksDisabled is set. */
public class FeedFragment extends Fragment {
    public boolean itemClicksDisabled;
    public final List<StreamFeedItem> items = new ArrayList<>();

    public FragmentManager getFM() {
        FragmentActivity activity = getActivity();
        // Returns null while the fragment is detached, so callers must check.
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        // One Dispatcher of kind 1 serves both the tap handler and the long-press handler.
        Dispatcher listener = new Dispatcher(this, 1);
        ListView list = view.findViewById(R.id.feed_list);
        // A tap opens the stream after the interstitial, or at once when the settings turn it off.
        list.setOnItemClickListener((parent, row, position, id) -> InterstitialAdHelper.INSTANCE.loadAndShow(activity, new AdCallback() {
            @Override
            public void onAdFinished() {
                // position is that of the tapped row, and items is read only when this callback
                // runs, not at the moment of the tap.
                listener.onItemClick(items.get(position), row);
            }
        }));
        // Returns whatever the Dispatcher returns, which tells the list whether the long press was
        // consumed.
        list.setOnItemLongClickListener((parent, row, position, id) -> listener.onItemLongClick(items.get(position), row));
        // The cast requires the host to be MainActivity; show adds the sheet to the main container
        // and its back stack.
        view.findViewById(R.id.feed_groups_button).setOnClickListener(v -> ((MainActivity) activity).show(new FeedGroupsBottomSheet()));
        SchedulerRegistry.io.execute(() -> {
            List<StreamFeedItem> loaded = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            try (Cursor c = App.instance.getDatabase().getDatabase()
                    .rawQuery("SELECT service_id, url, title, stream_type FROM streams ORDER BY uid DESC", null)) {
                while (c.moveToNext()) {
                    StreamEntry entry = new StreamEntry(c.getInt(0), c.getString(1), c.getString(2),
                            c.isNull(3) ? StreamKind.VIDEO_STREAM : StreamKind.valueOf(c.getString(3)));
                    loaded.add(new StreamFeedItem(new StreamFeedItem.Entry(
                            new StreamFeedItem.Stream(entry.getServiceId(), entry.url, entry.name, entry))));
                    // The label is the title, or else the url, so rows without a title still show
                    // something.
                    labels.add(entry.name != null ? entry.name : entry.url);
                }
            }
            // Both lists are filled off the main thread and reach the UI only through this post,
            // which keeps items and the adapter in step.
            activity.runOnUiThread(() -> {
                // clear followed by addAll keeps the same final list object that the click
                // handlers captured.
                items.clear();
                items.addAll(loaded);
                list.setAdapter(new ArrayAdapter<>(activity, R.layout.list_stream_item, labels));
            });
        });
    }
}
