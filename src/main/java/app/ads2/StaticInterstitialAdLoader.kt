package app.ads2

import android.app.Activity
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import interstitial.AdmobInterstitial

/**
 * Interstitial load callback that keeps the ad in InterstitialAdHelper:
 * shows the loaded ad, or falls back to a Facebook interstitial when loading fails.
 */
class StaticInterstitialAdLoader(
    private val activity: Activity,
    private val dialog: LoadingDialog,
    private val callback: AdCallback,
    private val prefs: AppFactory
) : AdLoadCallback() {

    // Loading failed: clear the cached ad and load a Facebook interstitial instead
    override fun onAdFailedToLoad(error: LoadAdError?) {
        // Clears InterstitialAdHelper's cache, not AdState, so the two loader families keep
        // separate ads.
        InterstitialAdHelper.cachedAd = null
        val placementId = prefs.facebookInterstitial

        val ad = InterstitialAd(activity, placementId)
        // Tag 2 sets this path apart from the AdState loaders, which pass 1.
        val loadAdConfig = ad.buildLoadAdConfig()
            .withAdListener(AdLoadListener(dialog, callback, prefs, activity, ad, 2))
            .build()
        ad.loadAd(loadAdConfig)
    }

    override fun onAdLoaded(adResult: Any) {
        val ad = adResult as AdmobInterstitial
        InterstitialAdHelper.cachedAd = ad
        // Unlike the AdState loaders, no show count is kept here.

        InterstitialAdHelper.cachedAd!!.setFullScreenContentCallback(
            ActivityAdShowListener(dialog, callback, prefs, 2)
        )
        ad.show(activity)
    }
}
