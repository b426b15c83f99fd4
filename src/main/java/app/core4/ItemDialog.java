/*
 * Holds a stream, the host activity and fragment, and the list of actions. show builds a header
 * from the stream's name and uploader and passes everything to a Dispatcher.
 */
package app.core4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import dialog.ActionEntry;
import java.util.ArrayList;
import java.util.List;
import media.DialogHeader;
import stream.StreamEntry;

/** The long-press dialog of a stream: shown by Dispatcher kind 18, one row per entry, a click runs the entry's handler. */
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
        DialogHeader title = new DialogHeader(item.name, item.uploaderName);
        // The header keeps a reference to the stream itself, not just its text.
        title.stream = item;
        // The list is copied, so later changes to entries do not reach a dialog that is already
        // open.
        new Dispatcher(activity, fragment, title, new ArrayList<>(entries)).show();
    }
}
