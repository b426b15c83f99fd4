// Stand-in for the ad SDK's executors: a and f run on background threads, g runs in the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class Ud {
    public static final Td a = new Td(Executors.newCachedThreadPool());
    public static final Td f = new Td(Executors.newSingleThreadExecutor());
    public static final Td g = new Td(Runnable::run);
}
