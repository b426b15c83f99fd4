/*
 * Runs DownloadInterstitialListener with each value 1 to 4 of its last argument. Every run must
 * complete the callback exactly once more, and the values differ in what happens to
 * AdState.admobInterstitial.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.google.android.gms.ads.interstitial.InterstitialAd

// Facebook interstitial (download screen) and its fallbacks.
@RunWith(RobolectricTestRunner::class)
class DownloadInterstitialListenerTest {
    @Test fun showsThenFallsBack() {
        val a = dl(); val cb = DCb(); val d = LoadingDialog(a); val n = AdState.displayCount
        // Each run applies the given preferences, loads the Facebook interstitial with the given
        // id through a fresh listener, and then idles.
        fun run(v: Int, id: String, vararg kv: Pair<String, String>) { prefs(*kv); fb(a, id) { DownloadInterstitialListener(d, cb, factory(a), a, it, v) }; idle() }
        run(1, "fi"); assertEquals(1, cb.done); assertEquals(n + 1, AdState.displayCount)
        AdState.admobInterstitial = null; run(2, ""); assertEquals(2, cb.done)
        val kept = object : InterstitialAd("k") {}; AdState.admobInterstitial = kept
        // Value 3 keeps an existing admobInterstitial and value 4 clears it, but with Ad_Preload
        // on a new one is set.
        run(3, ""); assertEquals(3, cb.done); assertSame(kept, AdState.admobInterstitial)
        run(4, ""); assertEquals(4, cb.done); assertNull(AdState.admobInterstitial)
        run(4, "", "Ad_Preload" to "on"); assertEquals(5, cb.done); assertNotNull(AdState.admobInterstitial)
        // Preloading with forward status 0 still completes the callback.
        AdState.admobInterstitial = null; run(4, "", "Ad_Preload" to "on", "InterForward_AdStatus" to "0"); assertEquals(6, cb.done)
    }
}
