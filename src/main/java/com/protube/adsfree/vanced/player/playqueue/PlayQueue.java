/*
 * Holds queued streams in order; indexOf gives the first equal element's position, or -1 when none
 * matches.
 */
package com.protube.adsfree.vanced.player.playqueue;

import java.util.ArrayList;
import java.util.List;

/** Ordered list of queued streams. */
public class PlayQueue {
    protected final List<stream.StreamEntry> streams = new ArrayList<>();

    public int indexOf(PlayQueueItem item) {
        return streams.indexOf(item);
    }
}
