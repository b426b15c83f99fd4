/*
 * With the first AdMob banner id empty and bannerIndex at 0, a failed rotating banner must leave
 * the Facebook AdView for placement fb in the container.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.facebook.ads.AdView

// A failed rotating banner is replaced by the Facebook banner.
@RunWith(RobolectricTestRunner::class)
class BannerAdLoaderTest {
    @Test fun failedBannerGoesToFacebook() {
        prefs("Admob_Banner_Id1" to ""); AdState.bannerIndex = 0; val c = box(); val n = AdShowCounts.bannerShowCount
        loader().loadRotatingBanner(c); idle()
        // bannerShowCount must stay unchanged when only the fallback shows.
        assertEquals("fb", (c.only() as AdView).placementId); assertEquals(n, AdShowCounts.bannerShowCount)
    }
}
