// Stand-in for ExoPlayer's SeekTimestampConverter: h maps a seek time to the target timestamp (identity by default).
package com.google.android.gms.internal.ads;

public class D_2 {
    public long h(long timeUs) {
        return timeUs;
    }
}
