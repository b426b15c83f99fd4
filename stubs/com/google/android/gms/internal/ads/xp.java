// Stand-in for a Mobile Ads SDK dependency-graph node: keeps its 4 inputs.
package com.google.android.gms.internal.ads;

public class xp {
    public final Object[] args = new Object[4];

    public xp(Object a0, Object a1, Object a2, Object a3) {
        args[0] = a0;
        args[1] = a1;
        args[2] = a2;
        args[3] = a3;
    }
}
