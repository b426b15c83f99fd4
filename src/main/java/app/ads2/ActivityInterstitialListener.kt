/*
 * Reacts to the events of a Facebook interstitial requested from an activity, and uses variant to
 * choose how each event is handled. When the Facebook ad loads, it is shown at once. When it is
 * dismissed, the loading dialog is closed, the caller's AdCallback hears onAdFinished, and shared
 * AdState flags are reset so that canShowAd comes back after a delay. On a load error, variants 0
 * to 2 hand the callback to AdState.retry. Variant 3 and any other variant fall through to AdMob:
 * they show an interstitial already cached in AdState.admobInterstitial, or load a new one.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import androidx.work.y_2
import app.core2.AppFactory
import com.ads.AppOpenManager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitial

/**
 * dialog, callback and activity are handed unchanged to each loader or show listener this class
 * creates, except the preload callback, so one dialog and one AdCallback follow a request across
 * both networks. ad is the Facebook interstitial this listener was attached to.
 * ActivityInterstitialLoader attaches it with variant 0 when an AdMob load fails.
 */
class ActivityInterstitialListener(
    private val dialog: LoadingDialog,
    val callback: AdCallback,
    val settings: AppFactory,
    private val activity: Activity,
    private val ad: InterstitialAd,
    private val variant: Int
) : InterstitialAdListener {
    /**
     * Variants 0 to 2 differ only in AppOpenManager.isInterstitialShowing: 0 and 2 clear it, and 1
     * leaves it unchanged. In all three the dialog is closed before AdState.retry runs, and the
     * callback is not invoked here, only passed to retry.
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
                // postDelayed takes milliseconds, so the value from y_2.e(settings) is multiplied
                // by 1000; a value of 5 sets canShowAd back to true after 5000 ms, while isShowing
                // drops at once.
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
            // Variant 3 does not close the dialog; it passes it on to the AdMob loader or the show
            // listener.
            3 -> {
                val admobAdRequest = AdRequest.Builder().build()
                Log.d("RRRRR", "adError1")
                // A cached AdMob interstitial is shown directly. Only when none is cached is a
                // fresh one requested, using the id stored under Admob_Interstitial_Id1 in the
                // USER PREFS preferences and reporting to ActivityInterstitialLoader.
                if (AdState.admobInterstitial == null) {
                    val sharedPreferences = activity.getSharedPreferences(
                        "USER PREFS",
                        Context.MODE_PRIVATE
                    )
                    sharedPreferences.edit()
                    AdmobInterstitial.load(
                        activity,
                        sharedPreferences.getString("Admob_Interstitial_Id1", "")!!,
                        admobAdRequest,
                        ActivityInterstitialLoader(activity, dialog, callback, settings)
                    )
                    // The caller is released by the load above alone; the preload only refills
                    // the cache when interForwardAdStatus is "1".
                    if (settings.adPreload.equals("on", true)) {
                        if (settings.interForwardAdStatus.equals("1", true)) {
                            // Preload the next AdMob interstitial
                            AdState.admobInterstitial = null
                            val preloadPreferences = activity.getSharedPreferences(
                                "USER PREFS",
                                Context.MODE_PRIVATE
                            )
                            // The preload builds its request through y_2.l with the preferences,
                            // not through a plain AdRequest.Builder. It reports to
                            // PreloadInterstitialCallback rather than to the caller, so two loads
                            // for the same unit id are started back to back.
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
                    // The cached ad is shown with ActivityAdFailListener mode 2, where the
                    // other-variant branch uses mode 3. The callback is attached before show() so
                    // the listener sees the display.
                    AdState.admobInterstitial!!.fullScreenContentCallback =
                        ActivityAdFailListener(
                            2,
                            settings,
                            activity,
                            dialog,
                            callback
                        )
                    AdState.admobInterstitial!!.show(activity)
                }
            }
            else -> {
                // Any other variant differs from 3 in two ways: it loads through
                // FallbackInterstitialLoader mode 0, and it shows a cached ad with
                // ActivityAdFailListener mode 3.
                val admobAdRequest = AdRequest.Builder().build()
                if (AdState.admobInterstitial == null) {
                    // This branch reads the ad unit id from settings.secondary.
                    val sharedPreferences = settings.secondary
                    AdmobInterstitial.load(
                        activity,
                        sharedPreferences.getString("Admob_Interstitial_Id1", "")!!,
                        admobAdRequest,
                        FallbackInterstitialLoader(
                            0,
                            settings,
                            activity,
                            dialog,
                            callback
                        )
                    )
                    // Both remote switches must match, compared ignoring case: adPreload must be
                    // "on" and interForwardAdStatus must be "1". Any other value skips the
                    // preload.
                    if (settings.adPreload.equals("on", true)) {
                        if (settings.interForwardAdStatus.equals("1", true)) {
                            // Preload the next AdMob interstitial
                            AdState.admobInterstitial = null
                            val preloadPreferences = activity.getSharedPreferences(
                                "USER PREFS",
                                Context.MODE_PRIVATE
                            )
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
                    AdState.admobInterstitial!!.fullScreenContentCallback =
                        ActivityAdFailListener(
                            3,
                            settings,
                            activity,
                            dialog,
                            callback
                        )
                    AdState.admobInterstitial!!.show(activity)
                }
            }
        }
    }

    /**
     * The Ad argument is not consulted. The check uses this.ad, the interstitial passed at
     * construction, and shows it only when it is loaded and not invalidated; otherwise nothing
     * happens.
     */
    override fun onAdLoaded(ad: Ad) {
        when (variant) {
            0 ->
                if (this.ad.isAdLoaded && !this.ad.isAdInvalidated) {
                    // Variants 0 and 2 set AppOpenManager.isInterstitialShowing before show(), so
                    // the flag is already true when the ad appears. Variant 1 instead counts the
                    // display in AdState.loadCount after show().
                    AppOpenManager.isInterstitialShowing = true
                    this.ad.show()
                }
            1->
                if (this.ad.isAdLoaded && !this.ad.isAdInvalidated) {
                    this.ad.show()
                    AdState.loadCount++
                }
            2->
                if (this.ad.isAdLoaded && !this.ad.isAdInvalidated) {
                    AppOpenManager.isInterstitialShowing = true
                    this.ad.show()
                }
            else->
                if (this.ad.isAdLoaded && !this.ad.isAdInvalidated) {
                    this.ad.show()
                }
        }
    }

    /**
     * Clicks, impressions and the display event need no handling. State changes only on load,
     * error and dismissal.
     */
    override fun onAdClicked(ad: Ad) {}
    override fun onLoggingImpression(ad: Ad) {}
    override fun onInterstitialDisplayed(ad: Ad) {}
    /**
     * Every variant closes the dialog if it is open, reports onAdFinished, clears
     * AdState.isShowing and schedules canShowAd. Only 0 and 2 also clear
     * AppOpenManager.isInterstitialShowing, undoing the flag they set in onAdLoaded.
     */
    override fun onInterstitialDismissed(ad: Ad) {
        when (variant) {
            0 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // In variants 0 and 2 the callback runs before the shared flags are reset, so
                // anything it triggers still sees isShowing and isInterstitialShowing as they
                // were.
                callback.onAdFinished()
                AppOpenManager.isInterstitialShowing = false
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            1 -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callback?.onAdFinished()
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
                callback?.onAdFinished()
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
            else -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callback?.onAdFinished()
                AdState.isShowing = false
                Handler().postDelayed({ AdState.canShowAd = true }, y_2.e(settings) * 1000)
            }
        }
    }
}
