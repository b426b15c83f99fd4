// Stand-in for the Mobile Ads SDK's future callback: o = success value, p = failure.
package com.google.android.gms.internal.ads;

public interface Qw {
    void o(Object result);

    void p(Throwable throwable);
}
