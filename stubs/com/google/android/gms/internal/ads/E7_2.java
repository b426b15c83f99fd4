// Stand-in for the ad request's detail message: a name and a detail value.
package com.google.android.gms.internal.ads;

public class E7_2 {
    public String name;
    public a7_2 detail;

    public gC n() {
        E7_2 copy = new E7_2();
        copy.name = name;
        copy.detail = detail;
        return new D7_2(copy);
    }

    public static void y(E7_2 message, String name) {
        message.name = name;
    }

    public static void z(E7_2 message, a7_2 detail) {
        message.detail = detail;
    }
}
