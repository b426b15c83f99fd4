// Stand-in for a Mobile Ads SDK HTTP-stage provider (q) and the SDK's error logger (l).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class fC {
    public static final Object q = new Object();

    private fC() {
    }

    public static void l(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
