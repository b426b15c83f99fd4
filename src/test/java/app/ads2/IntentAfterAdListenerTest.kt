/*
 * Launches the splash screen from a settings file copied from stubs/settings.json. It checks that
 * the splash always moves on to MainActivity and which AppOpenState.status it leaves.
 */
package app.ads2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import com.protube.adsfree.vanced.MainActivity
import java.io.File

// Splash goes on to MainActivity after its interstitial.
@RunWith(RobolectricTestRunner::class)
class IntentAfterAdListenerTest {
    private fun run(fbId: String, type: String): Int {
        AppOpenState.status = 0
        val f = File.createTempFile("set", ".json").apply { deleteOnExit() }
        // The copy swaps in the given Facebook interstitial id and ad type. Inter and inter both
        // give status 1, and AppOpen gives 0.
        f.writeText(File("stubs/settings.json").readText().replace("test-fb-interstitial", fbId).replace("\"Inter\"", "\"$type\""))
        assertEquals(MainActivity::class.java.name, splash(f.path))
        return AppOpenState.status
    }

    @Test fun splashGoesOnAfterItsAd() {
        assertEquals(1, run("fi", "Inter"))
        assertEquals(1, run("", "inter"))
        assertEquals(0, run("fi", "AppOpen"))
        // settings.file is cleared so that later tests do not read the temporary file.
        System.clearProperty("settings.file")
    }
}
