// Stand-in for a Mobile Ads SDK signal-generation graph node: keeps its inputs.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class v_2 {
    public final Object[] args;

    public v_2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        args = new Object[]{a0, a1, a2, a3, a4, a5};
    }
}
