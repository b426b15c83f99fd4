// Stand-in for ExoPlayer's TimestampSearchResult: a = type (-3 none in range, -2 too early, -1 too late, 0 match), b = timestamp, c = byte position.
package com.google.android.gms.internal.ads;

public class E_2 {
    public final int a;
    public final long b;
    public final long c;

    public E_2(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
