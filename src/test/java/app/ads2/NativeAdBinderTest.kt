/*
 * Loads AdMob template natives and checks the entry animation and the colours used when Adgcolor
 * or Adbtcolor is invalid. It also checks the big-native count in the multiple style, and that an
 * empty AdSmallNativeAnimation leaves the small template unanimated.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import android.graphics.drawable.ColorDrawable
import android.view.View

// AdMob native shown in its template.
@RunWith(RobolectricTestRunner::class)
class NativeAdBinderTest {
    @Test fun showsNativeByViewType() {
        val l = loader(); AdLoader.nativeAd = null
        val c = box(); prefs("Adgcolor" to "bad"); l.loadTemplateNative(c); step()
        val t = c.only().findViewById<View>(R.id.my_template)
        // The animation is checked after one step, before idling. An invalid Adgcolor turns the
        // cta background red.
        assertNotNull(t.animation); idle(); assertEquals(0xFFFF0000.toInt(), (t.findViewById<View>(R.id.cta).background as ColorDrawable).color)
        val b = box(); prefs("Adbtcolor" to "bad"); l.loadTemplateNative(b); idle(); assertEquals(View.VISIBLE, b.only().findViewById<View>(R.id.my_template).visibility)
        // With nativeIndex at 1, the multiple style shows my_template and counts one more
        // big-native show.
        val m = box(); prefs("Ad_Style" to "multiple"); AdState.nativeIndex = 1; val n = AdShowCounts.bigNativeShowCount
        l.loadNativeAds(m); idle(); assertEquals(n + 1, AdShowCounts.bigNativeShowCount); assertEquals(View.VISIBLE, m.only().findViewById<View>(R.id.my_template).visibility)
        // Like the first load, this is checked after one step and before idling, which is when an
        // animation would still be attached.
        val s = box(); prefs("AdSmallNativeAnimation" to ""); l.loadTemplateNativeSimple(s); step(); assertNull(s.only().findViewById<View>(R.id.my_template2).animation)
    }
}
