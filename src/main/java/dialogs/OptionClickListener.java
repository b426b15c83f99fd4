/*
 * Handles a tap in an options dialog by recording the picked option in selected. When that option
 * is an ActionEntry and the header has a stream, the entry's handler runs with this listener's
 * fragment and that stream. Any other option is only recorded.
 */
package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.List;

import dialog.ActionEntry;

import media.DialogHeader;

/** Click listener of an options dialog: which is an index into the options list; an entry's handler runs on the stream. */
public class OptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final List<?> options;
    public final Fragment fragment;
    public final DialogHeader item;
    public Object selected;

    public OptionClickListener(int kind, List<?> options, Fragment fragment, DialogHeader item) {
        this.kind = kind;
        this.options = options;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A which outside the list makes List.get throw.
        selected = options.get(which);
        if (selected instanceof ActionEntry && item.stream != null) {
            ((ActionEntry) selected).handler.onClick(fragment, item.stream);
        }
    }
}
