// Stand-in for a Mobile Ads SDK dependency-graph node: keeps its 3 inputs.
package com.google.android.gms.internal.ads;

public class Af {
    public final Object[] args = new Object[3];

    public Af(Object a0, Object a1, Object a2) {
        args[0] = a0;
        args[1] = a1;
        args[2] = a2;
    }
}
