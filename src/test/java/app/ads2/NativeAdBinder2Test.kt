/*
 * Loads Facebook natives through loadFacebookNative and loadFacebookNativeAlt. It checks the
 * container background, the templates shown when the Facebook id is empty, and that the multiple
 * style ends on an image ad when every network id is empty.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.facebook.ads.NativeAdLayout

// Facebook native by layout mode; fallbacks on error.
@RunWith(RobolectricTestRunner::class)
class NativeAdBinder2Test {
    @Test fun bindsByModeOrFallsBack() {
        val l = loader(); val c = box(); val d = box(); val e = box(); val f = box()
        prefs(); l.loadFacebookNative(c); idle(); assertEquals(0xFF00FF00.toInt(), (c.background as ColorDrawable).color)
        // In the alt mode the container holds the NativeAdLayout itself and gets no background.
        prefs("Adbtcolor" to "bad"); l.loadFacebookNativeAlt(d); idle(); assertTrue(d.only() is NativeAdLayout); assertNull(d.background)
        // With nativeAd cleared and the id empty, each mode shows its own template: my_template or
        // my_template2.
        prefs("Facebook_Native" to ""); AdLoader.nativeAd = null; l.loadFacebookNative(e); l.loadFacebookNativeAlt(f); idle()
        assertEquals(View.VISIBLE, e.only().findViewById<View>(R.id.my_template).visibility)
        assertEquals(View.VISIBLE, f.only().findViewById<View>(R.id.my_template2).visibility)
        prefs("Ad_Style" to "multiple", "Admob_Native_Id1" to "", "Facebook_Native" to "", "Qureka_Flag" to "qureka"); AdState.nativeIndex = 0
        val g = box(); l.loadNativeAds(g); idle(); assertNotNull(g.only().findViewById<View>(R.id.ad_img))
    }
}
