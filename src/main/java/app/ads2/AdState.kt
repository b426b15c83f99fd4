/*
 * Process-wide singleton whose fields the ad listeners and loaders read and write directly. In the
 * usual cycle, a listener clears its cached ad and calls release. release dismisses the dialog,
 * resets the showing flags, resumes the caller and schedules canShowAd back to true. preload
 * refills admobInterstitial, and retry uses that ad up after a Facebook failure.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.y_2
import app.core.DownloadAdCallback
import app.core2.AppFactory
import com.ads.AppOpenManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.protube.adsfree.vanced.download.DownloadActivity
import interstitial.AdmobInterstitial

/** Shared ad state: counters, ALT toggles, rotation indexes, cached interstitials, cooldown and house ads. */
object AdState {
    /**
     * Counters updated by the loaders; nothing in this object changes them.
     */
    var adShowCount = 0
    var displayCount = 0
    var loadCount = 0
    var interstitialLoadCount = 0
    var downloadInterstitialLoadCount = 0

    // ALT alternation counters (start at 1) and "multiple" rotation indexes.
    var bannerToggle = 1
    var nativeToggle = 1
    var bannerIndex = 0
    var nativeIndex = 0

    /** False while an interstitial cooldown runs. */
    var canShowAd = true
    /**
     * Set by the show listeners when an interstitial appears, and cleared in release.
     */
    var isShowing = false

    /** Preloaded AdMob interstitial (PreloadInterstitialCallback) and the one last shown by a loader. */
    var admobInterstitial: InterstitialAd? = null
    /**
     * Cleared by the show listeners on dismissal, except when their kind is 2.
     */
    var interstitialAd: AdmobInterstitial? = null

    // House ads: every array holds five entries (the loaders pick index 0..4).
    val qurekaImages = intArrayOf(R.drawable.house_ad_1, R.drawable.house_ad_2, R.drawable.house_ad_3, R.drawable.house_ad_4, R.drawable.house_ad_5)
    /**
     * Titles and subtitles line up by index with the images of the same set.
     */
    val qurekaTitles = arrayOf("Play Quiz", "Daily Quiz", "Quiz Time", "Brain Quiz", "Quick Quiz")
    val qurekaSubtitles = arrayOf("Answer and win coins", "New questions every day", "Test what you know", "Train your brain", "One minute rounds")
    /**
     * A getter, so the URIs are rebuilt on every read using the current package name.
     */
    val qurekaUrls: Array<String> get() = iconUris(qurekaImages)
    /**
     * The same five drawables as the first set, in a rotated order.
     */
    val predchampImages = intArrayOf(R.drawable.house_ad_3, R.drawable.house_ad_4, R.drawable.house_ad_5, R.drawable.house_ad_1, R.drawable.house_ad_2)
    val predchampTitles = arrayOf("Predict & Win", "Match Predictor", "Score Guess", "Team Picks", "Play Predictions")
    val predchampSubtitles = arrayOf("Guess the winner", "Pick today's result", "Call the final score", "Build your team", "Free to play")
    val predchampUrls: Array<String> get() = iconUris(predchampImages)

    private fun iconUris(ids: IntArray): Array<String> {
        // Without an application instance, the package part of each URI is left blank.
        val pkg = (AdsApplication.instance as Context?)?.packageName ?: ""
        return Array(ids.size) { "android.resource://$pkg/${ids[it]}" }
    }

    /** After a failed Facebook interstitial: show the preloaded AdMob one if any, else release the caller. */
    fun retry(activity: Activity, callback: AdCallback) = retry(activity) { callback.onAdFinished() }

    /**
     * Same flow for the download screen, whose callback type is separate.
     */
    fun retry(activity: DownloadActivity, callback: DownloadAdCallback) = retry(activity) { callback.onAdFinished() }

    private fun retry(activity: Activity, done: () -> Unit) {
        val ad = admobInterstitial
        // With no preloaded ad, the caller resumes at once.
        if (ad == null) {
            done()
            return
        }
        // The slot is emptied before show, so a second retry cannot pick up the same ad.
        admobInterstitial = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = done()
        }
        ad.show(activity)
    }

    /** Closes the dialog, clears the showing flags, releases the caller and starts the cooldown. */
    fun release(dialog: LoadingDialog, settings: AppFactory, done: () -> Unit) {
        // Checked first, so a dialog that is already closed is not dismissed again.
        if (dialog.isShowing) dialog.dismiss()
        // Clears AppOpenManager's flag alongside this object's isShowing.
        AppOpenManager.isInterstitialShowing = false
        isShowing = false
        // The caller resumes before the cooldown timer is posted. release only ever sets canShowAd
        // to true, and the delay counts from this point.
        done()
        // The value from y_2.e is multiplied by 1000, so it is read as seconds; for example, 30
        // becomes 30000 ms. The runnable is posted to the main looper, so canShowAd changes on the
        // main thread.
        Handler(Looper.getMainLooper()).postDelayed({ canShowAd = true }, y_2.e(settings) * 1000)
    }

    /** Loads the next AdMob interstitial into admobInterstitial when Ad_Preload is on. */
    fun preload(activity: Activity, settings: AppFactory) {
        // The comparison ignores case; any value other than "on", including a blank setting, skips
        // the load.
        if (!settings.adPreload.equals("on", true)) return
        val prefs = activity.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE)
        // The ad unit id comes from the "USER PREFS" store rather than from settings. A successful
        // load is stored by PreloadInterstitialCallback.
        InterstitialAd.load(activity, prefs.getString("Admob_Interstitial_Id1", "")!!, y_2.l(prefs).build(), PreloadInterstitialCallback())
    }
}
