package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.ads.AppOpenManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

// AdMob interstitial for an Activity, Facebook on failure.
@RunWith(RobolectricTestRunner::class)
class ActivityInterstitialLoaderTest {
    @Test fun showsAdmobElseFacebook() {
        val a = act(); val cb = Cb(); idle()
        fun load(id: String) = InterstitialAd.load(a, id, AdRequest.Builder().build(), ActivityInterstitialLoader(a, LoadingDialog(a), cb, factory(a)))
        prefs(); load("i1"); step(); assertNotNull(AdState.interstitialAd)
        idle(); assertEquals(1, cb.done); assertNull(AdState.interstitialAd)
        load(""); step(); step(); assertTrue(AppOpenManager.isInterstitialShowing)
        idle(); assertEquals(2, cb.done); assertFalse(AppOpenManager.isInterstitialShowing)
    }
}
