/*
 * Passes the fragment along with the item, so the action has a fragment to act from.
 */
package app.streamdialog;

import androidx.fragment.app.Fragment;
import app.streams.StreamItem;

// Called when an action of the stream dialog is chosen for an item.
public interface StreamActionCallback {
    void onSelected(Fragment fragment, StreamItem item);
}
