// Stand-in for an ad SDK flag: c.p() reads its value (off until set).
package com.google.android.gms.internal.ads;

public final class o8_2 {
    public static final P7_2 c = new P7_2();
}
