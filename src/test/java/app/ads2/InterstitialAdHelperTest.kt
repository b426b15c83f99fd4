package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.shadows.ShadowDialog

// Interstitial before continuing, and its gates.
@RunWith(RobolectricTestRunner::class)
class InterstitialAdHelperTest {
    @Test fun showsFacebookAdThenContinues() {
        val a = act(); val cb = Cb(); val n = AdState.interstitialLoadCount
        prefs("Ad_Status" to "ON"); InterstitialAdHelper.loadAndShow(a, cb)
        val d = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(d.isShowing)
        idle(); assertEquals(1, cb.done); assertFalse(d.isShowing); assertEquals(n + 1, AdState.interstitialLoadCount)
        prefs("InterForward_AdStatus" to "0"); InterstitialAdHelper.loadAndShow(a, cb); assertEquals(1, cb.none)
    }

    @Test fun downloadScreenGate() {
        val a = dl(); val cb = DCb(); val n = AdState.downloadInterstitialLoadCount
        prefs(); InterstitialAdHelper.loadAndShowForDownload(a, cb); idle()
        assertEquals(1, cb.done); assertEquals(n + 1, AdState.downloadInterstitialLoadCount)
        prefs("InterBack_AdStatus" to ""); InterstitialAdHelper.loadAndShowForDownload(a, cb)
        assertEquals(1, cb.none)
    }
}
