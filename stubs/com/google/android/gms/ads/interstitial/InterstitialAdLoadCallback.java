// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback, an AdLoadCallback of InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast exists because the base callback is untyped here; an ad that is not an
        // InterstitialAd throws ClassCastException.
        onAdLoaded((InterstitialAd) ad);
    }
}
