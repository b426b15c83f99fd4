// Stand-in for the ad SDK's app-open ad loader: executor b, listener d, pending ad e, sink h, current load j.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class aq {
    public Executor b = Ud.g;
    public Lh d = new Lh();
    public Pending e = new Pending();
    public Sink h = new Sink();
    public Object j;

    public Step b(Yp config) {
        return new Step();
    }

    public static class Pending {
        public Object ad;

        public Object h() {
            return ad;
        }
    }

    public static class Sink {
        public Object last;

        public void b(Object record) {
            last = record;
        }
    }

    // The config builder chain of a failed load; nothing to rebuild here.
    public static class Step {
        public Step f = this;

        public Step g() {
            return this;
        }

        public Step e() {
            return this;
        }
    }
}
