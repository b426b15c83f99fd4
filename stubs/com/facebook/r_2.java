// Stand-in for the Facebook SDK's global settings: application id (d), lock (a), app context,
// background executor and Graph API version.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r_2 {
    public static final Object a = new Object();
    public static volatile String d;
    private static volatile Context context;
    private static ExecutorService executor;

    private r_2() {
    }

    /** The application context; the SDK must have been initialised with i(). */
    public static Context a() {
        Context c = context;
        if (c == null) {
            // IllegalStateException here; the Facebook SDK throws
            // FacebookSdkNotInitializedException.
            throw new IllegalStateException("The SDK has not been initialized, make sure to call sdkInitialize() first.");
        }
        return c;
    }

    public static Executor c() {
        synchronized (a) {
            if (executor == null) {
                executor = Executors.newCachedThreadPool();
            }
            return executor;
        }
    }

    /** Graph API version used in dialog paths. */
    public static String d() {
        // A fixed version string; the SDK lets apps set their own Graph API version.
        return "v14.0";
    }

    public static synchronized void i(Context applicationContext) {
        if (context == null) {
            context = applicationContext.getApplicationContext() != null ? applicationContext.getApplicationContext() : applicationContext;
        }
    }
}
