/*
 * Calling onAdFailedToLoad with a null error on NativeAdLoadAction must, once idle, leave a
 * Facebook NativeAdLayout as the container's only child.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.facebook.ads.NativeAdLayout

// Starts a Facebook native load whose layout fills the container.
@RunWith(RobolectricTestRunner::class)
class NativeAdLoadActionTest {
    @Test fun loadsFacebookNativeIntoContainer() {
        prefs(); val c = box(); NativeAdLoadAction(loader(), c).onAdFailedToLoad(null); idle()
        assertTrue(c.only() is NativeAdLayout)
    }
}
