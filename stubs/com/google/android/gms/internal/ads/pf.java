// Stand-in for the Mobile Ads SDK's ad-request event callback (code, ad space id, request id, test flag).
package com.google.android.gms.internal.ads;

public interface pf {
    void g(int code, String adSpaceId, String requestId, boolean isTest);
}
