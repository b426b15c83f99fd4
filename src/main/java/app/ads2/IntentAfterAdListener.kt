/*
 * Shows a Facebook interstitial before the app leaves an activity, as soon as the ad has loaded
 * and is still valid. When the ad is dismissed or fails, the activity starts the given intent and
 * finishes itself. It then sets AppOpenState.status to 1, clears AppOpenManager.u and builds a new
 * AppOpenManager from the session.
 */
package app.ads2

import android.app.Activity
import android.content.Intent
import com.ads.AppOpenManager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

/**
 * Shows the Facebook interstitial once loaded; when it is dismissed or fails,
 * starts the intent, finishes the activity and restarts the app open manager
 */
class IntentAfterAdListener(
    private val activity: Activity,
    private val intent: Intent,
    private val session: AppOpenSession,
    private val interstitialAd: InterstitialAd
) : InterstitialAdListener {

    override fun onInterstitialDisplayed(ad: Ad) {
    }

    /**
     * This runs the same steps as onError, so the next screen opens whether or not the ad was
     * seen.
     */
    override fun onInterstitialDismissed(ad: Ad) {
        activity.startActivity(intent)
        // Finishing after starting the intent means Back does not return to this activity.
        activity.finish()

        AppOpenState.status = 1
        AppOpenManager.u = false
        AppOpenManager(session)
    }

    override fun onError(ad: Ad, adError: AdError) {
        activity.startActivity(intent)
        activity.finish()

        AppOpenState.status = 1
        AppOpenManager.u = false
        AppOpenManager(session)
    }

    override fun onAdLoaded(ad: Ad) {
        // If either check returns early, the ad is not shown and this method starts no intent.
        if (!interstitialAd.isAdLoaded) {
            return
        }
        if (interstitialAd.isAdInvalidated) {
            return
        }
        interstitialAd.show()
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onLoggingImpression(ad: Ad) {
    }
}
