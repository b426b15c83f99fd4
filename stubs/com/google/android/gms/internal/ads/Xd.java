// Stand-in for an ad SDK success callback: keeps the value the future completed with.
package com.google.android.gms.internal.ads;

public class Xd implements Qw {
    public Object result;

    @Override
    public void o(Object result) {
        this.result = result;
    }

    @Override
    public void p(Throwable throwable) {
    }
}
