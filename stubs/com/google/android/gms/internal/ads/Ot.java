// Stand-in for a Play services result wrapper: a value with a code.
package com.google.android.gms.internal.ads;

public class Ot {
    public final Object a;
    public final int b;

    public Ot(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
