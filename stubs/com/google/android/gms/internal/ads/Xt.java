// Stand-in for a Play Store overlay event: a the event code, b the URL.
package com.google.android.gms.internal.ads;

public class Xt {
    public final int a;
    public final String b;

    public Xt(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
