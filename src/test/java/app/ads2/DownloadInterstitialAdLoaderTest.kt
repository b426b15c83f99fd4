/*
 * Feeds DownloadInterstitialAdLoader two loads through admob. A real id stores the ad in
 * AdState.interstitialAd and counts one show, and the ad is cleared once the callback completes.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

// AdMob interstitial (download screen), Facebook tag 1 on failure.
@RunWith(RobolectricTestRunner::class)
class DownloadInterstitialAdLoaderTest {
    @Test fun showsLoadedAdElseFacebook() {
        val a = dl(); val cb = DCb(); idle(); prefs(); val shows = AdState.adShowCount; val displays = AdState.displayCount
        val l = DownloadInterstitialAdLoader(a, LoadingDialog(a), cb, factory(a))
        admob(a, "id", l); val ad = AdState.interstitialAd!!; assertEquals(shows + 1, AdState.adShowCount)
        idle(); assertEquals(1, cb.done); assertNull(AdState.interstitialAd)
        // Restoring the ad shows that a failed load with an empty id clears it; the Facebook
        // fallback then completes the callback again and adds one display.
        AdState.interstitialAd = ad; admob(a, "", l); assertNull(AdState.interstitialAd)
        idle(); assertEquals(2, cb.done); assertEquals(displays + 1, AdState.displayCount)
    }
}
