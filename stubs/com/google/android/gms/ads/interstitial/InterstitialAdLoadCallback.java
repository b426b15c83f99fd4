// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback, an AdLoadCallback (adload) of InterstitialAd.
package com.google.android.gms.ads.interstitial;

import adload.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    @Override
    public void loadAd(LoadAdError error) {
        onAdFailedToLoad(error);
    }
}
