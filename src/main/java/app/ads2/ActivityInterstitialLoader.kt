package app.ads2

import android.app.Activity
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitial

/**
 * AdMob load callback for general activities. It pairs ActivityAdShowListener and AdCallback with
 * a Facebook fallback.
 */
class ActivityInterstitialLoader : InterstitialAdLoadCallback {
    private val callback:AdCallback
    private val activity: Activity
    private val settings: AppFactory
    private val dialog: LoadingDialog
    constructor(activity: Activity, dialog: LoadingDialog, callback: AdCallback,settings: AppFactory) {
        this.activity = activity
        this.dialog = dialog
        this.callback = callback
        this.settings = settings
    }

    override fun onAdLoaded(interstitialAd: AdmobInterstitial) {
        // The ad is cached in AdState, and the full-screen callback is attached to the same object
        // before show(), so no show event is missed.
        AdState.interstitialAd = interstitialAd
        AdState.interstitialAd!!.fullScreenContentCallback =
            ActivityAdShowListener(dialog,callback,settings,0)
        interstitialAd.show(activity)
    }

    override fun onAdFailedToLoad(adLoadError: LoadAdError) {
        // The fallback Facebook interstitial uses variant 0, which sets
        // AppOpenManager.isInterstitialShowing when shown and clears it on dismissal or error.
        AdState.interstitialAd = null //set null to interstitialAd in loading failed case.

        val facebookInterstitial = settings.facebookInterstitial
        val interstitialAd = InterstitialAd(activity, facebookInterstitial)
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig().withAdListener(
                ActivityInterstitialListener(dialog,callback,settings,activity,interstitialAd,0)).build()
        )
    }

}
