/*
 * Each case loads a Facebook interstitial on a test activity with an ActivityInterstitialListener
 * of a given variant. It then checks how often the shared callback finishes, the
 * interstitial-showing flag and the loading dialog. JUnit builds a new instance per test, so cb
 * starts at zero in each.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.ads.AppOpenManager

// Facebook interstitial for an Activity and its fallbacks.
@RunWith(RobolectricTestRunner::class)
class ActivityInterstitialListenerTest {
    private val a by lazy { act() }
    private val cb = Cb()
    private val d by lazy { LoadingDialog(a) }
    /**
     * The dialog is shown first so each case can check whether the listener dismisses it.
     */
    private fun run(v: Int, id: String, vararg kv: Pair<String, String>) {
        prefs(*kv); d.show(); fb(a, id) { ActivityInterstitialListener(d, cb, factory(a), a, it, v) }; idle()
    }

    @Test fun shownAdReleasesCallerOnDismissal() {
        idle(); AdState.canShowAd = false; val loads = AdState.loadCount
        prefs(); fb(a, "fi") { ActivityInterstitialListener(d, cb, factory(a), a, it, 0) }
        // Two single steps stop while the ad is on screen: the showing flag is up and the callback
        // has not fired yet.
        step(); step(); assertTrue(AppOpenManager.isInterstitialShowing); assertEquals(0, cb.done)
        // Idling lets the dismissal through: the callback fires once, the flag drops and canShowAd
        // is true again.
        idle(); assertEquals(1, cb.done); assertFalse(AppOpenManager.isInterstitialShowing); assertTrue(AdState.canShowAd)
        // Over the whole test the static load count rises by exactly one.
        run(1, "fi"); assertEquals(2, cb.done); assertFalse(d.isShowing); assertEquals(loads + 1, AdState.loadCount)
    }

    @Test fun errorFallsBackByVariant() {
        AdState.admobInterstitial = null
        // An empty placement id makes the load fail, so these cases take the error path, and
        // cb.done rises by one in every variant.
        run(0, ""); assertEquals(1, cb.done)
        // With Ad_Preload on, variant 3 leaves a preloaded AdMob interstitial behind, and the next
        // case, variant 4, ends with it cleared.
        run(3, "", "Ad_Preload" to "on"); assertEquals(2, cb.done); assertNotNull(AdState.admobInterstitial)
        run(4, ""); assertEquals(3, cb.done); assertNull(AdState.admobInterstitial)
        run(3, "", "Ad_Preload" to "on", "InterForward_AdStatus" to "0"); assertEquals(4, cb.done)
        run(4, "", "Admob_Interstitial_Id1" to ""); assertEquals(5, cb.done); assertFalse(d.isShowing)
    }
}
