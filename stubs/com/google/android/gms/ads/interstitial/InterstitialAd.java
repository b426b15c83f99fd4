// Stand-in for the Mobile Ads SDK's InterstitialAd: load() fails for an empty ad unit id and
// loads otherwise, told to the callback on the main looper.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;
import interstitial.AdmobInterstitial;

public abstract class InterstitialAd extends AdmobInterstitial {
    private final String adUnitId;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a null or empty id fails here, with code 1; any other id always loads, with no
            // network request, while the SDK can fail for other reasons such as no fill.
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            } else {
                callback.onAdLoaded((Object) new InterstitialAd(adUnitId) { });
            }
        });
    }
}
