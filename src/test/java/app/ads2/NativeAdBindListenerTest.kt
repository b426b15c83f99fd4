/*
 * Starts a Facebook native load through NativeAdLoadAction and checks how the ad is bound into the
 * container. With an empty Facebook_Native id and the qureka flag, a promo card must be shown
 * instead.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView

// Facebook native bound into its layout; promo card on error.
@RunWith(RobolectricTestRunner::class)
class NativeAdBindListenerTest {
    /**
     * Calling onAdFailedToLoad(null) directly starts the Facebook load without any AdMob request
     * first.
     */
    private fun run(vararg kv: Pair<String, String>) = box().also { prefs(*kv); NativeAdLoadAction(loader(), it).onAdFailedToLoad(null); idle() }

    @Test fun bindsOrFallsBack() {
        val c = run("Adbtcolor" to "bad")
        assertEquals("Advertiser", c.findViewById<TextView>(R.id.native_ad_title).text)
        val cta = c.findViewById<Button>(R.id.native_ad_call_to_action)
        // An invalid Adbtcolor leaves the call-to-action visible without a flat colour background,
        // while the container still turns green.
        assertEquals(View.VISIBLE, cta.visibility); assertEquals("Open", cta.text); assertFalse(cta.background is ColorDrawable)
        assertEquals(0xFF00FF00.toInt(), (c.background as ColorDrawable).color)
        // The promo title must come from AdState.qurekaTitles.
        assertTrue(run("Facebook_Native" to "", "Qureka_Flag" to "qureka").only().findViewById<TextView>(R.id.app_title).text in AdState.qurekaTitles)
    }
}
