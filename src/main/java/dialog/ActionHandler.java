/*
 * Runs one dialog action on a stream for the showing fragment.
 */
package dialog;

import androidx.fragment.app.Fragment;
import stream.StreamEntry;

/** What a long-press dialog entry does with the stream. */
public interface ActionHandler {
    void onClick(Fragment fragment, StreamEntry item);
}
