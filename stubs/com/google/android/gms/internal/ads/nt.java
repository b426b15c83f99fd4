// Stand-in for an internal Mobile Ads signal source: a_5() returns the pending signal future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface nt {
    ListenableFuture<Object> a_5();
}
