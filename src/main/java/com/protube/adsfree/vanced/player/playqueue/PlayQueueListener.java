/*
 * Callbacks of a play-queue list: item updated, row holder added, item selected with its view.
 */
package com.protube.adsfree.vanced.player.playqueue;

import android.view.View;

/** Play-queue list callbacks. */
public interface PlayQueueListener {
    void onPlayQueueUpdate(PlayQueueItem item);

    void onPlayQueueItemAdded(PlayQueueItemHolder holder);

    void onQueueItemSelected(PlayQueueItem item, View view);
}
