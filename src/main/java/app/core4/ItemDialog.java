package app.core4;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import dialog.ActionEntry;
import java.util.List;
import stream.StreamEntry;

/** The long-press dialog of a stream: one row per entry, a click runs the entry's handler. */
public class ItemDialog {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private final StreamEntry item;
    private final List<ActionEntry> entries;

    public ItemDialog(FragmentActivity activity, Fragment fragment, StreamEntry item, List<ActionEntry> entries) {
        this.activity = activity;
        this.fragment = fragment;
        this.item = item;
        this.entries = entries;
    }

    public void show() {
        String[] labels = new String[entries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = activity.getString(entries.get(i).resource);
        }
        new AlertDialog.Builder(activity)
                .setTitle(item.name)
                .setItems(labels, (dialog, which) -> entries.get(which).handler.onClick(fragment, item))
                .show();
    }
}
