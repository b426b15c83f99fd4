/*
 * Handles Facebook interstitial events for ad requests made from DownloadActivity, and reports to
 * a DownloadAdCallback instead of an AdCallback. variant chooses the handling. A loaded ad is
 * shown at once. Dismissal closes the dialog, calls onAdFinished and resets AdState flags, with
 * canShowAd set back to true after a delay. Errors go either to AdState.retry (variants 0 to 2) or
 * to AdMob (any other variant). DownloadInterstitialLoader attaches this listener with variant 0
 * after an AdMob load fails.
 */
package app.ads2

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.work.y_2
import app.core.DownloadAdCallback
import app.core2.AppFactory
import com.ads.AppOpenManager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitial
import com.protube.adsfree.vanced.download.DownloadActivity

class DownloadInterstitialListener(
    private val dialog: LoadingDialog,
    val callback: DownloadAdCallback,
    val settings: AppFactory,
    private val activity: DownloadActivity,
    private val ad: InterstitialAd,
    private val variant: Int
) : InterstitialAdListener {

    /**
     * Variants 0 and 2 clear AppOpenManager.isInterstitialShowing before retrying, and variant 1
     * leaves it as it is. Each closes the dialog first and then passes the callback to
     * AdState.retry.
     */
    override fun onError(ad: Ad, adError: AdError) {
        when (variant) {
            0 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                AppOpenManager.isInterstitialShowing = false
                AdState.retry(activity, callback)
                AdState.isShowing = false
                // postDelayed takes milliseconds, so a y_2.e(settings) value of 3 sets canShowAd
                // back to true after 3000 ms.
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            1 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                AdState.retry(activity, callback)
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            2 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                AppOpenManager.isInterstitialShowing = false
                AdState.retry(activity, callback)
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            // Unlike the other branches, variant 3 never checks AdState.admobInterstitial and
            // never preloads. It always requests a new AdMob interstitial with the USER PREFS id,
            // handled by DownloadInterstitialLoader, and it leaves the dialog open for that
            // loader.
            3 -> {
                val admobAdRequest = AdRequest.Builder().build()
                val sharedPreferences = activity.getSharedPreferences(
                    "USER PREFS",
                    Context.MODE_PRIVATE
                )
                sharedPreferences.edit()
                AdmobInterstitial.load(
                    activity,
                    sharedPreferences.getString("Admob_Interstitial_Id1", "")!!,
                    admobAdRequest,
                    DownloadInterstitialLoader(activity, dialog, callback, settings)
                )
            }
            else -> {
                val admobAdRequest = AdRequest.Builder().build()
                // With no cached ad, the id is read from settings.secondary and the load goes
                // through FallbackInterstitialLoader mode 1, where the activity listener uses mode
                // 0.
                if (AdState.admobInterstitial == null) {
                    val sharedPreferences = settings.secondary
                    AdmobInterstitial.load(
                        activity,
                        sharedPreferences.getString("Admob_Interstitial_Id1", "")!!,
                        admobAdRequest,
                        FallbackInterstitialLoader(
                            1,
                            settings,
                            activity,
                            dialog,
                            callback
                        )
                    )
                    // The next AdMob interstitial is preloaded only when both remote switches
                    // match. The caller is released by the fallback load above alone.
                    if (settings.adPreload.equals("on", true)) {
                        if (settings.interForwardAdStatus.equals("1", true)) {
                            // Preload the next AdMob interstitial
                            AdState.admobInterstitial = null
                            val preloadPreferences = activity.getSharedPreferences(
                                "USER PREFS",
                                Context.MODE_PRIVATE
                            )
                            // The preload request is built by y_2.l over the USER PREFS
                            // preferences. It reports to PreloadInterstitialCallback, not to the
                            // caller.
                            val preloadRequest = y_2.l(preloadPreferences).build()
                            AdmobInterstitial.load(
                                activity,
                                preloadPreferences.getString("Admob_Interstitial_Id1", "")!!,
                                preloadRequest,
                                PreloadInterstitialCallback()
                            )
                        }
                    }
                } else {
                    // The callback is set on the cached ad before show(). The ad stays in
                    // AdState.admobInterstitial afterwards.
                    AdState.admobInterstitial!!.fullScreenContentCallback =
                        DownloadAdRetryListener(
                            dialog,
                            callback,
                            settings,
                            activity,
                            2
                        )
                    AdState.admobInterstitial!!.show(activity)
                }
            }
        }
    }

    /**
     * Shows only this.ad, the interstitial given at construction, and only when it is loaded and
     * not invalidated; the Ad argument is unused.
     */
    override fun onAdLoaded(ad: Ad) {
        when (variant) {
            0 -> {
                if (this.ad.isAdLoaded && !this.ad.isAdInvalidated) {
                    // The flag is set before show(), so it is already true when the ad appears.
                    // onInterstitialDismissed clears it again for the same two variants.
                    AppOpenManager.isInterstitialShowing = true
                    this.ad.show()
                }
            }
            1 -> {
                if (this.ad.isAdLoaded && !this.ad.isAdInvalidated) {
                    this.ad.show()
                    // Variant 1 counts the display in AdState.displayCount, where the activity
                    // listener uses loadCount.
                    AdState.displayCount++
                }
            }
            2 -> {
                if (this.ad.isAdLoaded && !this.ad.isAdInvalidated) {
                    AppOpenManager.isInterstitialShowing = true
                    this.ad.show()
                }
            }
            else -> {
                if (this.ad.isAdLoaded && !this.ad.isAdInvalidated) {
                    this.ad.show()
                }
            }
        }
    }

    override fun onAdClicked(ad: Ad) {}
    override fun onLoggingImpression(ad: Ad) {}
    override fun onInterstitialDisplayed(ad: Ad) {}
    /**
     * Every variant closes the dialog if it is open, calls onAdFinished, clears AdState.isShowing
     * and schedules canShowAd. Variants 0 and 2 also clear isInterstitialShowing, after the
     * callback has run.
     */
    override fun onInterstitialDismissed(ad: Ad) {
        when (variant) {
            0 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callback.onAdFinished()
                AppOpenManager.isInterstitialShowing = false
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            1 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callback.onAdFinished()
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            2 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callback.onAdFinished()
                AppOpenManager.isInterstitialShowing = false
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            3 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callback.onAdFinished()
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            else -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callback.onAdFinished()
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
        }
    }
}
