// Stand-in for the overlay service proxy: c holds the service client.
package com.google.android.gms.internal.ads;

public class Dq {
    public final Object c;

    public Dq(Object client) {
        this.c = client;
    }
}
