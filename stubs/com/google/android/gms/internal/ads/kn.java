// Stand-in for the Mobile Ads SDK's signal loader: without Play services it fails.
package com.google.android.gms.internal.ads;

public class kn {
    public Object b(Nq request, Gq settings, hn handler) throws Uq {
        throw new Uq("Ad signals are not available");
    }
}
