// Stand-in for a Mobile Ads SDK checked exception of the signal loader.
package com.google.android.gms.internal.ads;

public class Vn extends Exception {
    public Vn(String message) {
        super(message);
    }
}
