package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.ads.AppOpenManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

// AdMob interstitial (download screen), Facebook on failure.
@RunWith(RobolectricTestRunner::class)
class DownloadInterstitialLoaderTest {
    @Test fun showsAdmobElseFacebook() {
        val a = dl(); val cb = DCb(); idle()
        fun load(id: String) = InterstitialAd.load(a, id, AdRequest.Builder().build(), DownloadInterstitialLoader(a, LoadingDialog(a), cb, factory(a)))
        prefs(); load("i1"); step(); assertNotNull(AdState.interstitialAd)
        idle(); assertEquals(1, cb.done); assertNull(AdState.interstitialAd)
        load(""); step(); step(); assertTrue(AppOpenManager.isInterstitialShowing)
        idle(); assertEquals(2, cb.done); assertFalse(AppOpenManager.isInterstitialShowing)
    }
}
