/*
 * Sets AdState.isShowing when the ad is shown. On dismissal it clears one cached ad, chosen by
 * kind, and AdState.release then dismisses the dialog, resets the flags, calls the download
 * callback and starts the cooldown.
 */
package app.ads2

import app.core.DownloadAdCallback
import app.core2.AppFactory
import com.google.android.gms.ads.FullScreenContentCallback

/** Download-screen counterpart of ActivityAdShowListener (kind 2: InterstitialAdHelper.cachedAd). */
class DownloadAdShowListener(
    private val kind: Int,
    private val dialog: LoadingDialog,
    private val callback: DownloadAdCallback,
    private val settings: AppFactory
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdState.isShowing = true
    }

    override fun onAdDismissedFullScreenContent() {
        if (kind == 2) InterstitialAdHelper.cachedAd = null else AdState.interstitialAd = null
        AdState.release(dialog, settings) { callback.onAdFinished() }
    }
}
