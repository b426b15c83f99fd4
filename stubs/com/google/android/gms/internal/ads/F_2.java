// Stand-in for ExoPlayer's TimestampSeeker: c searches the input for a timestamp, e ends the seek; plain, finds nothing.
package com.google.android.gms.internal.ads;

public class F_2 {
    public E_2 c(H_2 input, long targetTimestamp) {
        return new E_2(-3, Long.MIN_VALUE + 1, -1);
    }

    public void e() {
    }
}
