package app.ads2

import com.facebook.ads.InterstitialAd
import com.protube.adsfree.vanced.download.DownloadActivity
import app.core2.AppFactory
import callbacks.DownloadAdCallback
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import interstitial.AdmobInterstitial

/**
 * Interstitial load callback for DownloadActivity: shows the loaded ad, or
 * falls back to a Facebook interstitial when loading fails.
 */
class DownloadInterstitialAdLoader(
    private val activity: DownloadActivity,
    private val dialog: LoadingDialog,
    private val callback: DownloadAdCallback,
    private val prefs: AppFactory
) : AdLoadCallback() {

    // Loading failed: clear the cached ad and load a Facebook interstitial instead
    override fun onAdFailedToLoad(error: LoadAdError?) {
        // Cleared first so AdState holds no earlier ad once this load has failed.
        AdState.interstitialAd = null
        val placementId = prefs.facebookInterstitial

        val ad = InterstitialAd(activity, placementId)
        // Same fallback as the Activity loader, but it reports to a DownloadAdCallback; tag 1
        // matches the show listener.
        val loadAdConfig = ad.buildLoadAdConfig()
            .withAdListener(DownloadAdLoadListener(dialog, callback, prefs, activity, ad, 1))
            .build()
        ad.loadAd(loadAdConfig)
    }

    override fun onAdLoaded(adResult: Any) {
        val ad = adResult as AdmobInterstitial
        AdState.interstitialAd = ad
        // The static loaders never bump adShowCount; only the two AdState loaders do.
        AdState.adShowCount++

        AdState.interstitialAd!!.setFullScreenContentCallback(
            DownloadAdShowListener(1, dialog, callback, prefs)
        )
        ad.show(activity)
    }
}
