/*
 * Checks StaticInterstitialAdLoader for an Activity against InterstitialAdHelper.cachedAd. A real
 * id caches the ad without counting a show, and an empty id clears the cache and brings up the
 * Facebook fallback.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.ads.AppOpenManager

// Cached AdMob interstitial, Facebook tag 2 on failure.
@RunWith(RobolectricTestRunner::class)
class StaticInterstitialAdLoaderTest {
    @Test fun showsLoadedAdElseFacebook() {
        val a = act(); val cb = Cb(); idle(); prefs(); val shows = AdState.adShowCount
        val l = StaticInterstitialAdLoader(a, LoadingDialog(a), cb, factory(a))
        admob(a, "id", l); val ad = InterstitialAdHelper.cachedAd!!; assertEquals(shows, AdState.adShowCount)
        idle(); assertEquals(1, cb.done); assertNull(InterstitialAdHelper.cachedAd)
        InterstitialAdHelper.cachedAd = ad; admob(a, "", l); assertNull(InterstitialAdHelper.cachedAd)
        // isInterstitialShowing is set while the fallback is up and cleared once the callback
        // completes.
        step(); assertTrue(AppOpenManager.isInterstitialShowing); idle(); assertEquals(2, cb.done); assertFalse(AppOpenManager.isInterstitialShowing)
    }
}
