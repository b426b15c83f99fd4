// Stand-in for the Mobile Ads SDK's AdListener: onAdLoaded and onAdFailedToLoad(error) report the load; a, e, j and
// onAdClicked are the opened/closed/impression/click events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {
    }

    public void a() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void e() {
    }

    public void onAdLoaded() {
    }

    public void j() {
    }

    public void onAdClicked() {
    }
}
