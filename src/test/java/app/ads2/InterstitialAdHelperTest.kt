/*
 * Calls both entry points of InterstitialAdHelper with their gate preference off: forward status
 * "0" for the Activity path and an empty back status for the download path.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.shadows.ShadowDialog

// Interstitial before continuing: its gates (the screens show it when on, see ScreensTest).
@RunWith(RobolectricTestRunner::class)
class InterstitialAdHelperTest {
    @Test fun gatesOff() {
        val cb = Cb(); val d = DCb()
        prefs("InterForward_AdStatus" to "0"); InterstitialAdHelper.loadAndShow(act(), cb)
        prefs("InterBack_AdStatus" to ""); InterstitialAdHelper.loadAndShowForDownload(dl(), d)
        // Each callback must get exactly one none call, and no dialog may appear.
        assertEquals(listOf(1, 1, null), listOf(cb.none, d.none, ShadowDialog.getLatestDialog()))
    }
}
