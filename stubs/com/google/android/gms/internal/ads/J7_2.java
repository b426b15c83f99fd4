// Stand-in for the ad request message: app info, detail and an id.
package com.google.android.gms.internal.ads;

public class J7_2 {
    public J6_2 app = new J6_2();
    public E7_2 detail = new E7_2();
    public String id;

    public J6_2 H() {
        return app;
    }

    public E7_2 I() {
        return detail;
    }

    public static void A(J7_2 message, J6_2 app) {
        message.app = app;
    }

    public static void C(J7_2 message, E7_2 detail) {
        message.detail = detail;
    }

    public static void F(J7_2 message, String id) {
        message.id = id;
    }
}
