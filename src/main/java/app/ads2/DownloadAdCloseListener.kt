package app.ads2

import app.core.DownloadAdCallback
import app.core2.AppFactory
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.protube.adsfree.vanced.download.DownloadActivity

/** Download-screen counterpart of ActivityAdCloseListener. */
class DownloadAdCloseListener(
    private val activity: DownloadActivity,
    private val dialog: LoadingDialog,
    private val callback: DownloadAdCallback,
    private val settings: AppFactory
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.show(activity)
        interstitialAd.fullScreenContentCallback = DownloadAdShowListener(0, dialog, callback, settings)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdState.release(dialog, settings) { callback.onAdFinished() }
    }
}
