// Stand-in for the Mobile Ads query-info generation callback.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onFailure(String error) {
    }

    /**
     * Takes Object here, unlike the SDK, which passes a QueryInfo.
     */
    public void onSuccess(Object queryInfo) {
    }
}
