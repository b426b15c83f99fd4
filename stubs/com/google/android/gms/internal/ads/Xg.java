// Stand-in for the ad SDK's loaded app-open ad result: a.b the ad, f.c the response, g.c.e the owner's listener slot.
package com.google.android.gms.internal.ads;

public class Xg {
    public final Part a = new Part();
    public final Part f = new Part();
    public final Owner g = new Owner();

    public static class Part {
        public Object b;
        public Object c;
    }

    public static class Owner {
        public final Slot c = new Slot();
    }

    public static class Slot {
        public Object e = new qi();
    }
}
