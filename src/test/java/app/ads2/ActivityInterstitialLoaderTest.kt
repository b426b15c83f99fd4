/*
 * Loads an AdMob interstitial with an empty id so the load fails. It checks that
 * ActivityInterstitialLoader drops the stale ad and that the fallback runs through to the
 * callback.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.ads.AppOpenManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

// AdMob interstitial for an Activity: a failed load falls back to Facebook (the loaded path: ScreensTest).
@RunWith(RobolectricTestRunner::class)
class ActivityInterstitialLoaderTest {
    @Test fun failedLoadFallsBackToFacebook() {
        val a = act(); val cb = Cb(); idle()
        // A stale ad is set first so the failure can be seen to clear it.
        prefs(); AdState.interstitialAd = object : InterstitialAd("old") {}
        InterstitialAd.load(a, "", AdRequest.Builder().build(), ActivityInterstitialLoader(a, LoadingDialog(a), cb, factory(a)))
        step(); step(); assertNull(AdState.interstitialAd); assertTrue(AppOpenManager.isInterstitialShowing)
        // Once the fallback ad is dismissed, the callback has fired once and the showing flag is
        // down.
        idle(); assertEquals(1, cb.done); assertFalse(AppOpenManager.isInterstitialShowing)
    }
}
