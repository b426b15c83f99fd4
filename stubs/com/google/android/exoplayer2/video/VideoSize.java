// Stand-in for ExoPlayer's VideoSize (video size); the media engine is not part of this build.
package com.google.android.exoplayer2.video;

/**
 * No width or height here, unlike ExoPlayer's VideoSize.
 */
public class VideoSize {
}
