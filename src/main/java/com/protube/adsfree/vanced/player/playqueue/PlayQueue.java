package com.protube.adsfree.vanced.player.playqueue;

import java.util.ArrayList;
import java.util.List;

/** Ordered list of queued streams. */
public class PlayQueue {
    private final List<PlayQueueItem> items;

    public PlayQueue(List<PlayQueueItem> items) {
        this.items = new ArrayList<>(items);
    }

    public int indexOf(PlayQueueItem item) {
        return items.indexOf(item);
    }
}
