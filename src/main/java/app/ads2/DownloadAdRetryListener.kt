/*
 * When the fallback AdMob interstitial is dismissed, it empties the preload slot, releases the
 * download screen's callback through AdState.release and starts the next preload.
 */
package app.ads2

import app.core.DownloadAdCallback
import app.core2.AppFactory
import com.google.android.gms.ads.FullScreenContentCallback
import com.protube.adsfree.vanced.download.DownloadActivity

/** Download-screen counterpart of ActivityAdFailListener. */
class DownloadAdRetryListener(
    private val dialog: LoadingDialog,
    private val callback: DownloadAdCallback,
    private val settings: AppFactory,
    private val activity: DownloadActivity,
    val kind: Int
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // The slot is emptied before preload, so a load that finishes quickly is not wiped.
        AdState.admobInterstitial = null
        AdState.release(dialog, settings) { callback.onAdFinished() }
        AdState.preload(activity, settings)
    }
}
