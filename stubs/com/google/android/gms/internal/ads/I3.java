// Stand-in for a Mobile Ads SDK event listener that is handed J3_2 events.
package com.google.android.gms.internal.ads;

public interface I3 {
    void l(J3_2 event);
}
