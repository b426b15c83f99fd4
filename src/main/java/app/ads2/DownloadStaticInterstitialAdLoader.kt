package app.ads2

import com.facebook.ads.InterstitialAd
import com.protube.adsfree.vanced.download.DownloadActivity
import app.core2.AppFactory
import callbacks.DownloadAdCallback
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import interstitial.AdmobInterstitial

/**
 * Interstitial load callback for DownloadActivity that keeps the ad in
 * InterstitialAdHelper; falls back to a Facebook interstitial when loading fails.
 */
class DownloadStaticInterstitialAdLoader(
    private val activity: DownloadActivity,
    private val dialog: LoadingDialog,
    private val callback: DownloadAdCallback,
    private val prefs: AppFactory
) : AdLoadCallback() {

    // Loading failed: clear the cached ad and load a Facebook interstitial instead
    override fun onAdFailedToLoad(error: LoadAdError?) {
        // Clears InterstitialAdHelper's cache rather than AdState, matching where onAdLoaded
        // stores the ad.
        InterstitialAdHelper.cachedAd = null
        val placementId = prefs.facebookInterstitial

        val ad = InterstitialAd(activity, placementId)
        // Tag 2 marks the static path for the download listener; the AdState loaders pass 1.
        val loadAdConfig = ad.buildLoadAdConfig()
            .withAdListener(DownloadAdLoadListener(dialog, callback, prefs, activity, ad, 2))
            .build()
        ad.loadAd(loadAdConfig)
    }

    override fun onAdLoaded(adResult: Any) {
        val ad = adResult as AdmobInterstitial
        InterstitialAdHelper.cachedAd = ad
        // Shown as soon as it loads; unlike the AdState loaders, no show count is kept.

        InterstitialAdHelper.cachedAd!!.setFullScreenContentCallback(
            DownloadAdShowListener(2, dialog, callback, prefs)
        )
        ad.show(activity)
    }
}
