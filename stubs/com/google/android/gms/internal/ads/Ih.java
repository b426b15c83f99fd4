// Stand-in for a Mobile Ads SDK dependency-graph node: keeps its 2 inputs.
package com.google.android.gms.internal.ads;

public class Ih {
    public final Object[] args = new Object[2];

    public Ih(Object a0, Object a1) {
        args[0] = a0;
        args[1] = a1;
    }
}
