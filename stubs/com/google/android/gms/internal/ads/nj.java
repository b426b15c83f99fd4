// Stand-in for an ad SDK future callback pair: success goes to the first, failure to the second when they take it.
package com.google.android.gms.internal.ads;

public class nj implements Qw {
    public final Object first;
    public final int kind;
    public final Object second;

    public nj(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void o(Object result) {
        if (first instanceof Qw) {
            ((Qw) first).o(result);
        }
    }

    @Override
    public void p(Throwable throwable) {
        if (second instanceof Qw) {
            ((Qw) second).p(throwable);
        }
    }
}
