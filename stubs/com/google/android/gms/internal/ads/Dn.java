// Stand-in for the Play Store service connection of the overlay: runs a queued task.
package com.google.android.gms.internal.ads;

public class Dn {
    public void e(Runnable task) {
        task.run();
    }
}
