// Stand-in for the Mobile Ads SDK's flag table: each field is one flag (P7_2); a() makes sure the
// flags are initialised for the context (the stand-in has no remote flag source).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class T7 {
    public static final P7_2 A9 = new P7_2(0);
    public static final P7_2 B5 = new P7_2();
    public static final P7_2 H6 = new P7_2();
    public static final P7_2 Wa = new P7_2();
    public static final P7_2 X7 = new P7_2();
    public static final P7_2 Xa = new P7_2();
    public static final P7_2 nb = new P7_2();
    public static final P7_2 z7 = new P7_2();
    public static final P7_2 z9 = new P7_2();

    private T7() {
    }

    public static void a(Context context) {
    }
}
