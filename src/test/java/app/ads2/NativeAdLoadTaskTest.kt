/*
 * With the multiple style, nativeIndex 0, no nativeAd and the first AdMob native id empty,
 * loadNativeAds must end with the Facebook NativeAdLayout in the container.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.facebook.ads.NativeAdLayout

// Facebook native after an AdMob native failure.
@RunWith(RobolectricTestRunner::class)
class NativeAdLoadTaskTest {
    @Test fun failedAdmobNativeGoesToFacebook() {
        prefs("Ad_Style" to "multiple", "Admob_Native_Id1" to ""); AdLoader.nativeAd = null; AdState.nativeIndex = 0
        val c = box(); loader().loadNativeAds(c); idle()
        assertTrue(c.only() is NativeAdLayout)
    }
}
