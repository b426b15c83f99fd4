// Stand-in for the ad SDK's pending ad: Z holds its listener, e() its request info (l).
package com.google.android.gms.internal.ads;

public class Ff {
    public final Holder Z = new Holder();
    private final Info info = new Info();

    public Info e() {
        return info;
    }

    public static class Holder {
        public Object listener = new Lh();

        public Object e() {
            return listener;
        }
    }

    public static class Info {
        public Object l;
    }
}
