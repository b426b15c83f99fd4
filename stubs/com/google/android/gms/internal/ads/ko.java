// Stand-in for an ad SDK future callback bound to its owner; the outcome needs no further action.
package com.google.android.gms.internal.ads;

public class ko implements Qw {
    public final Object owner;
    public final int kind;

    public ko(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void o(Object result) {
    }

    @Override
    public void p(Throwable throwable) {
    }
}
