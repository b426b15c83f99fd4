// Stand-in for the OM SDK's JS session message listener; c is its session service.
package com.google.android.gms.internal.ads;

public class Sq {
    public final Object c;

    public Sq(Object c) {
        this.c = c;
    }
}
