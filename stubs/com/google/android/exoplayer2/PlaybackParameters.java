// Stand-in for ExoPlayer's PlaybackParameters (playback speed and pitch); the media engine is not part of this build.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
