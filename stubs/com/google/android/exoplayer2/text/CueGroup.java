// Stand-in for ExoPlayer's CueGroup (group of subtitle cues); the media engine is not part of this build.
package com.google.android.exoplayer2.text;

/**
 * Empty here; ExoPlayer's CueGroup holds a list of cues.
 */
public class CueGroup {
}
