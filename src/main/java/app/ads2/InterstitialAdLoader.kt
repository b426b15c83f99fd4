package app.ads2

import android.app.Activity
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import interstitial.AdmobInterstitial

/**
 * Interstitial load callback: shows the loaded ad, or falls back to a
 * Facebook interstitial when loading fails.
 */
class InterstitialAdLoader(
    private val activity: Activity,
    private val dialog: LoadingDialog,
    private val callback: AdCallback,
    private val prefs: AppFactory
) : AdLoadCallback() {

    // Loading failed: clear the cached ad and load a Facebook interstitial instead
    override fun onAdFailedToLoad(error: LoadAdError?) {
        // Cleared first so AdState holds no earlier ad once this load has failed.
        AdState.interstitialAd = null
        val placementId = prefs.facebookInterstitial

        val ad = InterstitialAd(activity, placementId)
        // Tags the listener with 1, matching the show listener below; the static loaders pass 2.
        val loadAdConfig = ad.buildLoadAdConfig()
            .withAdListener(AdLoadListener(dialog, callback, prefs, activity, ad, 1))
            .build()
        ad.loadAd(loadAdConfig)
    }

    override fun onAdLoaded(adResult: Any) {
        val ad = adResult as AdmobInterstitial
        AdState.interstitialAd = ad
        // Only the two AdState loaders bump adShowCount.
        AdState.adShowCount++

        AdState.interstitialAd!!.setFullScreenContentCallback(
            ActivityAdShowListener(dialog, callback, prefs, 1)
        )
        ad.show(activity)
    }
}
