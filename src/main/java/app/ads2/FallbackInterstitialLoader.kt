/*
 * The two public constructors wrap either callback type into a single done function, so the load,
 * show and release steps below are shared. A successful load installs a dismissal callback and
 * shows the ad at once. A failed load skips showing. Both paths end in AdState.release, which
 * dismisses the dialog, resumes the caller and starts the cooldown.
 */
package app.ads2

import android.app.Activity
import app.core.DownloadAdCallback
import app.core2.AppFactory
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.protube.adsfree.vanced.download.DownloadActivity

/**
 * AdMob fallback load (ad unit from settings) for an Activity (kind 0) or the download screen
 * (kind 1): shows the ad and releases the caller on dismissal, or at once when the load fails.
 */
class FallbackInterstitialLoader private constructor(
    val kind: Int,
    private val settings: AppFactory,
    private val activity: Activity,
    private val dialog: LoadingDialog,
    private val done: () -> Unit
) : InterstitialAdLoadCallback() {
    constructor(kind: Int, settings: AppFactory, activity: Activity, dialog: LoadingDialog, callback: AdCallback) :
        this(kind, settings, activity, dialog, { callback.onAdFinished() })

    constructor(kind: Int, settings: AppFactory, activity: DownloadActivity, dialog: LoadingDialog, callback: DownloadAdCallback) :
        this(kind, settings, activity as Activity, dialog, { callback.onAdFinished() })

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // Installed before show, so the dismissal event reaches release.
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = AdState.release(dialog, settings, done)
        }
        // Shown immediately and not stored in AdState, so this ad is used once.
        interstitialAd.show(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdState.release(dialog, settings, done)
    }
}
