// Stand-in for the ad SDK's future listener: once the future completes, hands its value or error to the callback.
package com.google.android.gms.internal.ads;

public class Rw implements Runnable {
    public final Vd future;
    public final int kind;
    public final Qw callback;

    public Rw(Vd future, int kind, Qw callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (future.error != null) {
            callback.p(future.error);
        } else {
            callback.o(future.value);
        }
    }
}
