// Stand-in for ExoPlayer's FlagSet (set of event flags); the media engine is not part of this build.
package com.google.android.exoplayer2.util;

/**
 * Holds no flags here; ExoPlayer's FlagSet answers contains and size.
 */
public class FlagSet {
}
