// Stand-in for a Mobile Ads SDK checked exception of the signal loader.
package com.google.android.gms.internal.ads;

public class Uq extends Exception {
    public Uq(String message) {
        super(message);
    }
}
