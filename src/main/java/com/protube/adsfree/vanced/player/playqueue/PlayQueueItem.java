package com.protube.adsfree.vanced.player.playqueue;

/** One stream of the play queue. */
public class PlayQueueItem {
}
