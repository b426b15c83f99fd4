// Stand-in for ExoPlayer's TrackGroup: a group of `length` tracks of the same content.
package com.google.android.exoplayer2.source;

public class TrackGroup {
    public final int length;

    /**
     * Takes a bare track count, unlike ExoPlayer, which builds the group from Formats.
     */
    public TrackGroup(int length) {
        this.length = length;
    }
}
