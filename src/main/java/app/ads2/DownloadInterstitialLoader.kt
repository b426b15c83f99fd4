/*
 * Receives the result of an AdMob interstitial load for DownloadActivity. A loaded ad is cached in
 * AdState.interstitialAd and shown straight away. A failed load clears that cache and falls back
 * to a Facebook interstitial for the placement in settings.facebookInterstitial, whose events go
 * to DownloadInterstitialListener variant 0. The dialog and the DownloadAdCallback travel on to
 * whichever listener ends up handling the ad.
 */
package app.ads2

import app.core.DownloadAdCallback
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitial
import com.protube.adsfree.vanced.download.DownloadActivity

class DownloadInterstitialLoader : InterstitialAdLoadCallback{
    private val activity: DownloadActivity
    private val settings: AppFactory
    private val callback: DownloadAdCallback
    private val dialog: LoadingDialog

    constructor(activity: DownloadActivity, dialog: LoadingDialog, callback: DownloadAdCallback,settings: AppFactory)
    { this.activity = activity
        this.settings = settings
        this.callback = callback
        this.dialog = dialog
    }
    override fun onAdLoaded(interstitialAd: AdmobInterstitial) {
        // The ad is stored in AdState, and the full-screen callback is attached through that shared
        // reference before show(). DownloadAdShowListener 0 handles the dismissal.
        AdState.interstitialAd = interstitialAd
        AdState.interstitialAd!!.fullScreenContentCallback = DownloadAdShowListener(0, dialog, callback,settings)
        interstitialAd.show(activity)
    }
    override fun onAdFailedToLoad(adLoadError: LoadAdError) {
        AdState.interstitialAd = null //set null to interstitialAd in loading failed case.
        val facebookInterstitial = settings.facebookInterstitial
        val interstitialAd = InterstitialAd(activity, facebookInterstitial)
        // loadAd only starts the request. The listener's onAdLoaded shows the ad, and its variant
        // 0 onError closes the dialog and passes the callback to AdState.retry.
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig().withAdListener(
                DownloadInterstitialListener(
                    dialog,
                    callback,
                    settings,
                    activity,
                    interstitialAd,
                    0
                )
            ).build()
        )
    }
}
