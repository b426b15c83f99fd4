// Stand-in for an OM SDK friendly-obstruction entry: a weak view and its purpose.
package com.google.android.gms.internal.ads;

public class Hs {
    public final Zs a;
    public final Object c;

    public Hs(Object view, Object purpose) {
        this.a = new Zs(view);
        this.c = purpose;
    }
}
