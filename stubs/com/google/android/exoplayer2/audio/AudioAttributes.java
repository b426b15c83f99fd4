// Stand-in for ExoPlayer's AudioAttributes (audio attributes); the media engine is not part of this build.
package com.google.android.exoplayer2.audio;

/**
 * Holds nothing here, unlike ExoPlayer's, which carries usage and content type.
 */
public class AudioAttributes {
}
