package app.ads2

import android.app.Activity
import app.core2.AppFactory
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** AdMob fallback load for an Activity: shows the ad (released on dismissal) or releases the caller on failure. */
class ActivityAdCloseListener(
    private val activity: Activity,
    private val dialog: LoadingDialog,
    private val callback: AdCallback,
    private val settings: AppFactory
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.show(activity)
        interstitialAd.fullScreenContentCallback = ActivityAdShowListener(dialog, callback, settings, 0)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdState.release(dialog, settings) { callback.onAdFinished() }
    }
}
