// Stand-in for the Mobile Ads SDK's generic AdLoadCallback: onAdLoaded(ad), or onAdFailedToLoad(error) on failure.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public AdLoadCallback() {
    }

    /**
     * Takes Object here, unlike the SDK's generic AdLoadCallback, which types the ad.
     */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
