// Stand-in for the OM SDK's ad session: registered view, obstructions (b.a), started / finished (f).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;

public class us_2 {
    public final xt configuration;
    public final i2_2 context;
    public final String id;
    public final Obstructions b = new Obstructions();
    public boolean f;
    public boolean started;
    private WeakReference<View> adView = new WeakReference<>(null);

    public us_2(xt configuration, i2_2 context, String id) {
        this.configuration = configuration;
        this.context = context;
        this.id = id;
    }

    // Registers the ad view.
    public void b(View view) {
        if (!f) {
            adView = new WeakReference<>(view);
        }
    }

    // Starts the session.
    public void c() {
        if (!f) {
            started = true;
        }
    }

    // Finishes the session.
    public void a() {
        f = true;
        adView.clear();
        b.a.a.clear();
    }

    public static class Obstructions {
        public final Is a = new Is();

        public void a(View view, Object purpose) {
            a.a.add(new Hs(view, purpose));
        }
    }
}
