// Stand-in for a Play services value: a message or name with a code; u is the default variant.
package com.google.android.gms.internal.ads;

public class Vx {
    public static final Vx u = new Vx("TINK", 0);

    public final String a;
    public final int b;

    public Vx(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return a;
    }
}
