// Stand-in for ExoPlayer's Tracks (current track groups); the media engine is not part of this build.
package com.google.android.exoplayer2;

public class Tracks {
}
