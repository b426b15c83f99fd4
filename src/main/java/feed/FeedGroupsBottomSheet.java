/*
 * Lists the names of the stored feed groups. onCreateView inflates the sheet, and onViewCreated
 * keeps its three views and reads the feed_group table on the io scheduler. The result comes back
 * on the main thread: the names go to the list adapter and the AdState observer, or an error goes
 * to the observer alone.
 */
package feed;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.ads.AdState;
import app.rxschedulers.SchedulerRegistry;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.R;

import java.util.ArrayList;
import java.util.List;

// Bottom sheet listing the feed groups: a progress view while loading, then the list or an empty view.
public class FeedGroupsBottomSheet extends Fragment {
    public List<?> groups;
    public View progressView;
    public View emptyView;
    public View listView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.feed_groups_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(R.id.feed_groups_progress);
        emptyView = view.findViewById(R.id.feed_groups_empty);
        listView = view.findViewById(R.id.feed_groups_list);
        // The groups are read off the main thread and handed to the observer on it.
        Activity activity = requireActivity();
        AdState observer = new AdState(this, 0);
        SchedulerRegistry.io.execute(() -> {
            List<String> names = new ArrayList<>();
            // Rows come in uid order, and try-with-resources closes the cursor whether the query
            // succeeds or throws.
            try (Cursor c = App.instance.getDatabase().getDatabase().rawQuery("SELECT name FROM feed_group ORDER BY uid", null)) {
                while (c.moveToNext()) {
                    names.add(c.getString(0));
                }
            } catch (RuntimeException e) {
                activity.runOnUiThread(() -> observer.onError(e));
                return;
            }
            activity.runOnUiThread(() -> {
                ((ListView) listView).setAdapter(new ArrayAdapter<>(activity, R.layout.list_stream_item, names));
                observer.showList(names);
            });
        });
    }
}
