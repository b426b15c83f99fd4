// Stand-in for a Mobile Ads SDK provider (pre-process stage).
package com.google.android.gms.internal.ads;

public final class Gb {
    public static final Object q = new Object();

    private Gb() {
    }
}
