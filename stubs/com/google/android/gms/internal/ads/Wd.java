// Stand-in for an ad SDK failure callback: keeps the error the future failed with.
package com.google.android.gms.internal.ads;

public class Wd implements Qw {
    public Throwable error;

    @Override
    public void o(Object result) {
    }

    @Override
    public void p(Throwable throwable) {
        this.error = throwable;
    }
}
