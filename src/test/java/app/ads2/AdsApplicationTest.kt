/*
 * Runs onCreate twice against the object from E0_2.d(), with its flags d and c set by hand. The
 * first start must leave d set, leave b empty and log a Mobile Ads line under the Ads tag.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import J2.E0_2
import org.robolectric.shadows.ShadowLog

// Mobile Ads initialised at the app start.
@RunWith(RobolectricTestRunner::class)
class AdsApplicationTest {
    @Test fun startInitialisesMobileAdsOnce() {
        val app = RuntimeEnvironment.getApplication() as AdsApplication
        assertSame(app, AdsApplication.instance)
        val m = E0_2.d()
        m.d = false; m.c = false
        app.onCreate()
        idle()
        assertTrue(m.d && !m.c && m.b.isEmpty())
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg.startsWith("Mobile Ads initialised") })
        // With c set, a repeated start adds one entry to b.
        m.d = false; m.c = true
        app.onCreate()
        assertEquals(1, m.b.size)
        m.b.clear(); m.c = false; m.d = true
    }
}
