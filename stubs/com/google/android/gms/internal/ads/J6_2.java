// Stand-in for the ad request's app-info message.
package com.google.android.gms.internal.ads;

public class J6_2 {
    public H6_2 info;

    public gC n() {
        J6_2 copy = new J6_2();
        copy.info = info;
        return new I6_2(copy);
    }

    public static void y(J6_2 message, H6_2 info) {
        message.info = info;
    }
}
