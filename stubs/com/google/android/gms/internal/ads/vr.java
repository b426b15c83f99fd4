// Stand-in for a Mobile Ads SDK request filler: writes fields into a request builder.
package com.google.android.gms.internal.ads;

public interface vr {
    void g(I7_2 request);
}
