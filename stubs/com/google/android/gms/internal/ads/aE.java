// Stand-in for Dagger's DoubleCheck provider: wraps a node once.
package com.google.android.gms.internal.ads;

public final class aE {
    public final Object delegate;

    private aE(Object delegate) {
        this.delegate = delegate;
    }

    public static aE b(Object delegate) {
        // Null is wrapped here; Dagger's DoubleCheck throws NullPointerException instead.
        return delegate instanceof aE ? (aE) delegate : new aE(delegate);
    }
}
