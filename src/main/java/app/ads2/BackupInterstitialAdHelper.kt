/*
 * Decides from stored ad settings whether to show a Facebook interstitial, either for any Activity
 * with an AdCallback or for DownloadActivity with a DownloadAdCallback. Each path reads settings
 * through a new AppFactory, bumps its own AdState counter, shows a loading dialog and starts the
 * load with a listener that receives the dialog, callback, settings and ad. When ads are off, it
 * calls onNoAd right away.
 */
package app.ads2

import android.app.Activity
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.protube.adsfree.vanced.download.DownloadActivity
import interstitial.AdmobInterstitial
import callbacks.DownloadAdCallback

/**
 * Second interstitial ad helper for an Activity and for DownloadActivity
 */
object BackupInterstitialAdHelper {

    var cachedAd: AdmobInterstitial? = null

    /**
     * Shows a loading dialog and loads a Facebook interstitial when enabled,
     * otherwise calls back right away
     */
    fun loadAndShow(activity: Activity, callback: AdCallback) {
        val prefs = AppFactory(activity)
        // Both checks ignore case, so "ON" also passes; any other value skips the ad.
        val isEnabled = prefs.adStatus.equals("on", ignoreCase = true) &&
                prefs.interForwardAdStatus.equals("1", ignoreCase = true)

        if (isEnabled) {
            // The counter goes up before the load starts, so loads that fail are counted too.
            AdState.interstitialLoadCount++
            val dialog = LoadingDialog(activity)
            // Back presses can't close the dialog, and this method never dismisses it once shown.
            dialog.setCancelable(false)
            dialog.show()

            val placementId = prefs.facebookInterstitial
            val ad = InterstitialAd(activity, placementId)
            // This passes 4 to the listener, where InterstitialAdHelper passes 3.
            val loadAdConfig = ad.buildLoadAdConfig()
                .withAdListener(AdLoadListener(dialog, callback, prefs, activity, ad, 4))
                .build()
            ad.loadAd(loadAdConfig)
        } else {
            callback.onNoAd()
        }
    }

    /**
     * Same for DownloadActivity, gated by the "InterBack_AdStatus" preference
     */
    fun loadAndShowForDownload(activity: DownloadActivity, callback: DownloadAdCallback) {
        val prefs = AppFactory(activity)
        // A missing InterBack_AdStatus key yields the default, which is not "1", so it counts as
        // off.
        val isEnabled = prefs.adStatus.equals("on", ignoreCase = true) &&
                prefs.secondary.getString("InterBack_AdStatus", "").equals("1", ignoreCase = true)

        if (isEnabled) {
            AdState.downloadInterstitialLoadCount++
            val dialog = LoadingDialog(activity)
            dialog.setCancelable(false)
            dialog.show()

            val ad = InterstitialAd(activity, prefs.facebookInterstitial)
            val loadAdConfig = ad.buildLoadAdConfig()
                .withAdListener(DownloadAdLoadListener(dialog, callback, prefs, activity, ad, 4))
                .build()
            ad.loadAd(loadAdConfig)
        } else {
            callback.onNoAd()
        }
    }
}
