/*
 * Makes both banner sources fail and checks which house banner the container gets for each
 * Qureka_Flag value, and that the container is hidden when either status gate is off.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import android.view.View
import android.widget.ImageView

// House banner after the banners fail.
@RunWith(RobolectricTestRunner::class)
class FallbackAdListenerTest {
    /**
     * Both ids are emptied before the load starts and stay empty. The extra pairs are applied only
     * after the load has begun, so they are in force when the failure reaches the fallback.
     */
    private fun run(vararg kv: Pair<String, String>) = box().also {
        val none = arrayOf("Admob_Banner_Id1" to "", "Facebook_Banner" to "")
        prefs(*none); AdState.bannerIndex = 0; loader().loadRotatingBanner(it); prefs(*none, *kv); idle() }

    @Test fun houseBannerByFlag() {
        assertNotNull(run("Qureka_Flag" to "QUREKA").only().findViewById<ImageView>(R.id.img).drawable)
        assertNotNull(run("Qureka_Flag" to "predchamp").only().findViewById<ImageView>(R.id.img).drawable)
        assertNotNull(run().only().findViewById<View>(R.id.shimmer_view_container))
        // A BannerAd_Status of 0 or an Ad_Status of off sets the container itself to GONE.
        assertEquals(View.GONE, run("BannerAd_Status" to "0").visibility)
        assertEquals(View.GONE, run("Ad_Status" to "off").visibility)
    }
}
