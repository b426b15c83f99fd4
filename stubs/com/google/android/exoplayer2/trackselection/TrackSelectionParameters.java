// Stand-in for ExoPlayer's TrackSelectionParameters.
package com.google.android.exoplayer2.trackselection;

/**
 * No constraints or builder here, unlike ExoPlayer's TrackSelectionParameters.
 */
public class TrackSelectionParameters {
}
