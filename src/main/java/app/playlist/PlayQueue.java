/*
 * An ordered, serializable list of streams plus a start index, which is taken as given.
 */
package app.playlist;

import app.streams.StreamItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Streams to play and the index to start at.
public class PlayQueue implements Serializable {
    public final ArrayList<StreamItem> items;
    public final int index;

    public PlayQueue(List<StreamItem> items, int index) {
        // The list is copied, so later changes to the caller's list, such as PlaylistScreen
        // clearing its items, do not alter the queue.
        this.items = new ArrayList<>(items);
        this.index = index;
    }
}
