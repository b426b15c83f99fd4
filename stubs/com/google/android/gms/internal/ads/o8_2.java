// Stand-in for an ad SDK flag: c.p() reads as off.
package com.google.android.gms.internal.ads;

public final class o8_2 {
    public static final Flag c = new Flag();

    public static class Flag {
        public Object p() {
            return Boolean.FALSE;
        }
    }
}
