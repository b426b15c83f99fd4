// Stand-in for the app-open ad load callback: o() on a loaded ad, a() on failure.
package com.google.android.gms.internal.ads;

public class Do {
    public Object loaded;
    public boolean failed;

    public void o(Object ad) {
        loaded = ad;
    }

    public void a() {
        failed = true;
    }
}
