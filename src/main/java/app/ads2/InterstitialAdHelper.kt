/*
 * Decides from stored ad settings whether to show a Facebook interstitial, for any Activity or for
 * DownloadActivity. Each entry point builds an AppFactory and checks adStatus plus a flag for its
 * screen. If both pass, it increments its AdState counter, shows a loading dialog that can't be
 * cancelled, and starts the load. The load listener receives the dialog, callback, settings, ad
 * and the value 3. When ads are off, it calls onNoAd directly.
 */
package app.ads2

import android.app.Activity
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.protube.adsfree.vanced.download.DownloadActivity
import interstitial.AdmobInterstitial
import callbacks.DownloadAdCallback

/**
 * Interstitial ad helper for an Activity and for DownloadActivity
 */
object InterstitialAdHelper {

    /**
     * StaticInterstitialAdLoader and DownloadStaticInterstitialAdLoader set this to the loaded ad
     * before attaching its show listener. They reset it to null when their load fails.
     */
    var cachedAd: AdmobInterstitial? = null

    /**
     * Shows a loading dialog and loads a Facebook interstitial when enabled,
     * otherwise calls back right away
     */
    fun loadAndShow(activity: Activity, callback: AdCallback) {
        val prefs = AppFactory(activity)
        // Case is ignored, so "On" enables ads, and both flags must match.
        val isEnabled = prefs.adStatus.equals("on", ignoreCase = true) &&
                prefs.interForwardAdStatus.equals("1", ignoreCase = true)

        if (isEnabled) {
            AdState.interstitialLoadCount++
            val dialog = LoadingDialog(activity)
            dialog.setCancelable(false)
            dialog.show()

            val placementId = prefs.facebookInterstitial
            val ad = InterstitialAd(activity, placementId)
            val loadAdConfig = ad.buildLoadAdConfig()
                .withAdListener(AdLoadListener(dialog, callback, prefs, activity, ad, 3))
                .build()
            ad.loadAd(loadAdConfig)
        } else {
            // On this path no dialog is shown and no counter changes.
            callback.onNoAd()
        }
    }

    /**
     * Same for DownloadActivity, gated by the "InterBack_AdStatus" preference
     */
    fun loadAndShowForDownload(activity: DownloadActivity, callback: DownloadAdCallback) {
        val prefs = AppFactory(activity)
        // A missing InterBack_AdStatus key reads as the default, which is not "1", so it counts as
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
                .withAdListener(DownloadAdLoadListener(dialog, callback, prefs, activity, ad, 3))
                .build()
            ad.loadAd(loadAdConfig)
        } else {
            callback.onNoAd()
        }
    }
}
