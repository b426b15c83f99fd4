// Stand-in for the Mobile Ads SDK's ad view holder: paid-event listener m1, settings s, response u.a.e.
package com.google.android.gms.internal.ads;

public class ii {
    public final Settings s = new Settings();
    public final Holder u = new Holder();
    public Object lastPaidEvent;

    public static class Settings {
        public boolean B0;
    }

    public static class Holder {
        public final Response a = new Response();
    }

    public static class Response {
        public Object e;
    }

    public void m1(Object event) {
        lastPaidEvent = event;
    }
}
