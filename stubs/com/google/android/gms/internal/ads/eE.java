// Stand-in for a Mobile Ads SDK dependency-graph node: keeps its 1 inputs.
package com.google.android.gms.internal.ads;

public class eE {
    public final Object[] args = new Object[1];

    public eE(Object a0) {
        args[0] = a0;
    }
}
