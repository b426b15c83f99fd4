/*
 * Tests AdLoader over plain FrameLayout containers. Preferences set the style and status flags,
 * while static toggles and indices pick the ad network or the rotation slot. Each case checks the
 * child view that ends up in the container.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import admob.AdSizes
import admob.PublisherAdView
import android.view.View
import android.view.ViewGroup
import com.protube.adsfree.vanced.R as V
import android.widget.TextView
import com.ads.TemplateView
import com.facebook.ads.AdView
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.internal.ads.Sb
import com.protube.adsfree.vanced.MainActivity

// Banner and native containers by Ad_Style, status gates, rotation, promo cards.
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    /**
     * These are static, so each test starts with no cached native ad, both toggles at 1 and both
     * indices at 0.
     */
    @Before fun reset() { AdLoader.nativeAd = null; AdState.bannerToggle = 1; AdState.nativeToggle = 1; AdState.bannerIndex = 0; AdState.nativeIndex = 0 }
    /**
     * True when the view holds a shimmer container.
     */
    private fun View.shimmer() = findViewById<View>(R.id.shimmer_view_container) != null
    private fun View.title() = findViewById<TextView>(R.id.app_title).text.toString()

    /**
     * A full MainActivity launch with default preferences gives the banner container an AdMob
     * banner for the first id and the native container a visible template.
     */
    @Test fun mainActivityGetsBannerAndNative() {
        prefs()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals("b1", (main.findViewById<ViewGroup>(V.id.main_banner_container).only() as PublisherAdView).adUnitId)
        val native = main.findViewById<ViewGroup>(V.id.main_native_container).only()
        assertEquals(View.VISIBLE, native.findViewById<TemplateView>(R.id.my_template).visibility)
    }

    @Test fun bannerStylesAndGates() {
        val l = loader(); val c = box()
        prefs("Ad_Style" to "alt")
        // With style alt the calls alternate. The first gives the Facebook banner and sets
        // bannerToggle to 2; the next gives a large AdMob banner and sets it back to 1.
        l.loadBannerAds(c); assertEquals("fb", (c.only() as AdView).placementId); assertEquals(2, AdState.bannerToggle)
        l.loadBannerAdsAlt(c); idle(); assertEquals(AdSizes.LARGE, (c.only() as PublisherAdView).adSize); assertEquals(1, AdState.bannerToggle)
        prefs("Ad_Style" to "other"); l.loadBannerAds(c); idle(); assertTrue(c.only().shimmer())
        prefs(); l.loadSmallBanner(c); idle(); assertEquals(AdSizes.SMALL, (c.only() as PublisherAdView).adSize)
        // A banner status of 0 hides the container instead of loading.
        prefs("BannerAd_Status" to "0"); l.loadAdaptiveBanner(c); assertEquals(View.GONE, c.visibility)
    }

    @Test fun rotatingBannerWrapsIndex() {
        prefs("Ad_Style" to "MULTIPLE"); val c = box(); val shown = AdShowCounts.bannerShowCount
        AdState.bannerIndex = 2; loader().loadBannerAds(c); idle()
        assertEquals("b3", (c.only() as PublisherAdView).adUnitId)
        // Index 3 is past the three ids and wraps to b1, with bannerIndex ending at 0. Each of the
        // two loads adds one to the show count.
        AdState.bannerIndex = 3; loader().loadRotatingBanner(c); idle()
        assertEquals("b1", (c.only() as PublisherAdView).adUnitId)
        assertEquals(0, AdState.bannerIndex); assertEquals(shown + 2, AdShowCounts.bannerShowCount)
    }

    @Test fun templateNativeCachedFreshAndPreload() {
        val l = loader(); val c = box()
        // An invalid button colour keeps the template call from adding anything, even with a
        // cached ad.
        prefs("Adbtcolor" to "zz"); AdLoader.nativeAd = Sb(); l.loadTemplateNative(c); assertEquals(0, c.childCount)
        prefs(); l.loadTemplateNative(c); assertNotNull(AdLoader.nativeAd); assertEquals(View.VISIBLE, c.only().findViewById<View>(R.id.my_template).visibility)
        // With no cached ad and an empty native id, nothing is added; with Ad_Preload on, a native
        // ad is loaded and stored and one view is added.
        AdLoader.nativeAd = null; prefs("Admob_Native_Id1" to ""); val e = box(); l.loadTemplateNative(e); idle(); assertEquals(0, e.childCount)
        prefs("Ad_Preload" to "on"); l.loadTemplateNative(e); idle(); assertNotNull(AdLoader.nativeAd); assertEquals(1, e.childCount)
    }

    @Test fun nativeStyles() {
        val l = loader(); val c = box()
        prefs("Ad_Style" to "fb"); l.loadNativeAds(c); idle(); assertEquals("Advertiser", (c.only() as NativeAdLayout).findViewById<TextView>(R.id.native_ad_title).text)
        // ALT alternates the same way as the banner style: Facebook first, then the template, with
        // nativeToggle back at 1.
        prefs("Ad_Style" to "ALT"); l.loadNativeAds(c); idle(); assertTrue(c.only() is NativeAdLayout); l.loadNativeAds(c); idle()
        assertEquals(View.VISIBLE, c.only().findViewById<View>(R.id.my_template).visibility); assertEquals(1, AdState.nativeToggle)
        // With style multiple and nativeIndex 2, the call leaves nativeIndex at 0.
        prefs("Ad_Style" to "multiple"); AdState.nativeIndex = 2; AdLoader.nativeAd = Sb(); l.loadNativeAds(c); assertEquals(0, AdState.nativeIndex)
        // A native status of 0 hides the container, both for the alternate Facebook native and for
        // style url.
        prefs("NativeAd_Status" to "0"); val g = box(); l.loadFacebookNativeAlt(g); assertEquals(View.GONE, g.visibility)
        val u = box(); prefs("NativeAd_Status" to "0", "Ad_Style" to "url"); l.loadNativeAds(u); assertEquals(View.GONE, u.visibility)
    }

    @Test fun promoCardsByFlag() {
        val l = loader(); val c = box()
        // Style url shows a promo card, and the flag value picks which AdState title list supplies
        // its title; the flag values here come in mixed case.
        prefs("Ad_Style" to "url", "Qureka_Flag" to "Qureka"); l.loadNativeAds(c); assertTrue(c.only().title() in AdState.qurekaTitles)
        prefs("Qureka_Flag" to "predchamp"); l.loadPromoCardSmall(c); assertTrue(c.only().title() in AdState.predchampTitles)
        prefs("Qureka_Flag" to "none"); l.loadPromoCard(c); assertTrue(c.only().shimmer())
        // A bad button colour makes the small card fall back to shimmer, while the full card below
        // still gets a title.
        prefs("Qureka_Flag" to "qureka", "Adbtcolor" to "bad"); l.loadPromoCardSmall(c); assertTrue(c.only().shimmer())
        l.loadPromoCard(c); assertTrue(c.only().title() in AdState.qurekaTitles)
    }
}
