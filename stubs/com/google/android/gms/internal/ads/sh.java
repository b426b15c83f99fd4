// Stand-in for a Mobile Ads SDK dependency-graph node: keeps its 7 inputs.
package com.google.android.gms.internal.ads;

public class sh {
    public final Object[] args = new Object[7];

    public sh(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        args[0] = a0;
        args[1] = a1;
        args[2] = a2;
        args[3] = a3;
        args[4] = a4;
        args[5] = a5;
        args[6] = a6;
    }
}
