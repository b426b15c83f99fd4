// Stand-in for ExoPlayer's Metadata (timed metadata); the media engine is not part of this build.
package com.google.android.exoplayer2.metadata;

/**
 * Holds no entries here, unlike ExoPlayer's Metadata, a list of entries.
 */
public class Metadata {
}
