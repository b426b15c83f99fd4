// Stand-in for the Mobile Ads SDK's threading switches (init/load on a background thread): flags, off until set.
package com.google.android.gms.internal.ads;

public final class r8_2 extends P7_2 {
    public static final r8_2 a = new r8_2();
    public static final r8_2 b = new r8_2();
    public static final r8_2 c = new r8_2();
    public static final r8_2 j = new r8_2();

    private r8_2() {
    }
}
