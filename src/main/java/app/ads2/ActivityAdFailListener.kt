/*
 * Reacts only to dismissal; the other full-screen events keep the base callback's empty behaviour.
 */
package app.ads2

import android.app.Activity
import app.core2.AppFactory
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen callback of the preloaded AdMob interstitial shown after a Facebook failure: on
 * dismissal the cache is emptied, the caller released and the next one preloaded.
 */
class ActivityAdFailListener(
    val kind: Int,
    private val settings: AppFactory,
    private val activity: Activity,
    private val dialog: LoadingDialog,
    private val callback: AdCallback
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // The preload slot is emptied before preload runs, so a freshly loaded ad stored by
        // PreloadInterstitialCallback is not wiped afterwards.
        AdState.admobInterstitial = null
        AdState.release(dialog, settings) { callback.onAdFinished() }
        AdState.preload(activity, settings)
    }
}
