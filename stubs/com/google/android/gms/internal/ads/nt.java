// Stand-in for an internal Mobile Ads signal source: a_5() returns the pending signal future.
package com.google.android.gms.internal.ads;

public interface nt {
    h4.s_2 a_5();
}
