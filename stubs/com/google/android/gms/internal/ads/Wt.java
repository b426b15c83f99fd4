// Stand-in for the Play Store overlay show request: b is its session token.
package com.google.android.gms.internal.ads;

public class Wt {
    public final String b;

    public Wt(String sessionToken) {
        this.b = sessionToken;
    }
}
