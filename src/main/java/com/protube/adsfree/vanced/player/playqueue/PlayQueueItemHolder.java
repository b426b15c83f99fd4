/*
 * Holds the view of one play-queue row, handed to listeners when a row is added.
 */
package com.protube.adsfree.vanced.player.playqueue;

import android.view.View;

/** View holder of one play-queue row. */
public class PlayQueueItemHolder {
    public final View itemView;

    public PlayQueueItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
