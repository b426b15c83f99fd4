// Stand-in for ExoPlayer's Cue (subtitle cue); the media engine is not part of this build.
package com.google.android.exoplayer2.text;

/**
 * Empty here; ExoPlayer's Cue carries text or a bitmap and its position.
 */
public class Cue {
}
