// Stand-in for the ad SDK's error-forwarding task; the error needs no further delivery here.
package com.google.android.gms.internal.ads;

public class Tm implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public Tm(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
    }
}
