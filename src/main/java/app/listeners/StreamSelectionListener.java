/*
 * Receives the StreamItem that was selected; what follows is left to the implementation.
 */
package app.listeners;

import app.streams.StreamItem;

public interface StreamSelectionListener {
    void onStreamSelected(StreamItem item);
}
