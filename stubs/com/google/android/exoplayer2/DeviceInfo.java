// Stand-in for ExoPlayer's DeviceInfo (device playback info); the media engine is not part of this build.
package com.google.android.exoplayer2;

public class DeviceInfo {
}
