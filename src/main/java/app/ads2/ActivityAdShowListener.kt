/*
 * Sets AdState.isShowing when the ad appears. On dismissal it clears one cached ad, chosen by
 * kind, and hands off to AdState.release, which resets isShowing and starts the cooldown.
 */
package app.ads2

import app.core2.AppFactory
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen callback of an interstitial shown for an Activity: on dismissal the loader's cache is
 * cleared (kind 2: InterstitialAdHelper.cachedAd, else AdState.interstitialAd) and the caller released.
 */
class ActivityAdShowListener(
    private val dialog: LoadingDialog,
    private val callback: AdCallback,
    private val settings: AppFactory,
    private val kind: Int
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdState.isShowing = true
    }

    override fun onAdDismissedFullScreenContent() {
        // The cached reference is dropped first, because a dismissed full-screen ad cannot be
        // shown again.
        if (kind == 2) InterstitialAdHelper.cachedAd = null else AdState.interstitialAd = null
        AdState.release(dialog, settings) { callback.onAdFinished() }
    }
}
