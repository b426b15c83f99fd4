/*
 * Loads the Facebook banner into one container three times. With defaults the AdView gets an
 * animation, an empty AdBannerAnimation gives none, and an empty Facebook_Banner id leaves a
 * PublisherAdView with unit b1 instead.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import admob.PublisherAdView
import com.facebook.ads.AdView

// Facebook banner: fade in, or adaptive banner on error.
@RunWith(RobolectricTestRunner::class)
class BannerAdListenerTest {
    @Test fun animatesOrFallsBack() {
        val l = loader(); val c = box()
        prefs(); l.loadFacebookBanner(c); step(); assertNotNull((c.only() as AdView).animation); idle()
        prefs("AdBannerAnimation" to ""); l.loadFacebookBanner(c); step(); assertNull(c.only().animation); idle()
        prefs("Facebook_Banner" to ""); l.loadFacebookBanner(c); idle(); assertEquals("b1", (c.only() as PublisherAdView).adUnitId)
    }
}
