// Stand-in for ExoPlayer's BinarySearchSeekMap: converter, duration, ceiling time, floor/ceiling bytes, bytes per frame.
package com.google.android.gms.internal.ads;

public class B_2 {
    public final D_2 a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public B_2(D_2 a, long b, long c, long d, long e, long f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
