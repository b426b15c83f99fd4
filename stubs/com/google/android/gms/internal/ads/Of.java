// Stand-in for ad SDK helpers: p() checks a reference is set, q_2 is a provider, r() logs an error with its code.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Of {
    public static final Object q_2 = new Object();

    public static <T> T p(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void r(String message, Throwable throwable, int code) {
        Log.w("Ads", message + " (code " + code + ")", throwable);
    }
}
