/*
 * Feeds InterstitialAdLoader for an Activity two loads through admob. A real id stores the ad in
 * AdState.interstitialAd and counts one show, and the ad is cleared once the callback completes.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

// AdMob interstitial for an Activity, Facebook tag 1 on failure.
@RunWith(RobolectricTestRunner::class)
class InterstitialAdLoaderTest {
    @Test fun showsLoadedAdElseFacebook() {
        val a = act(); val cb = Cb(); idle(); prefs(); val shows = AdState.adShowCount; val loads = AdState.loadCount
        val l = InterstitialAdLoader(a, LoadingDialog(a), cb, factory(a))
        admob(a, "id", l); val ad = AdState.interstitialAd!!; assertEquals(shows + 1, AdState.adShowCount)
        idle(); assertEquals(1, cb.done); assertNull(AdState.interstitialAd)
        AdState.interstitialAd = ad; admob(a, "", l); assertNull(AdState.interstitialAd)
        // After the empty-id failure, the Facebook fallback completes the callback a second time
        // and raises loadCount by one.
        idle(); assertEquals(2, cb.done); assertEquals(loads + 1, AdState.loadCount)
    }
}
