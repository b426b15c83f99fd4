// Stand-in for ExoPlayer's ExtractorInput: t = read position, v = peek position, k skips bytes.
package com.google.android.gms.internal.ads;

public class H_2 {
    public long t;
    public int v;

    public void k(int length) {
        t += length;
        v = 0;
    }
}
