// Stand-in for the Facebook SDK's CrashShieldHandler: handleThrowable records a crashing object, isObjectCrashing tells whether it crashed before.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashing = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShieldHandler() {
    }

    public static void handleThrowable(Throwable t, Object o) {
        crashing.add(o);
        Log.w("CrashShieldHandler", "Disabled after failure", t);
    }

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }
}
