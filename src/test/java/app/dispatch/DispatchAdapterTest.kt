/*
 * Robolectric tests for DispatchAdapter, whose integer kind chooses the role an instance fills:
 * window-insets listener, one- or two-argument mapper, tracking switch or Firebase component
 * factory. Each call builds a fresh adapter, so the only state carried between steps is static, in
 * TrackingState.enabled and VersionRegistry.instance, and the tests set and read these in a fixed
 * order.
 */
package app.dispatch

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import app.ads.VersionRegistry
import app.ads.VersionEntry
import app.ads.VersionPublisher
import app.util.TrackingState
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import components.ComponentKey
import events.EventPayload
import items.FlaggedString
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DispatchAdapter kinds: insets, mapping, merging, tracking switch and Firebase components. */
@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
    /**
     * Padding in left, top, right, bottom order, matching the argument order of Insets.of.
     */
    private fun pad(v: View) = listOf(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom)

    @Test fun cutoutPadding() {
        val v = View(RuntimeEnvironment.getApplication())
        val i = WindowInsetsCompat(WindowInsets.Builder().setInsets(WindowInsets.Type.displayCutout(), Insets.of(1, 2, 3, 4)).build())
        // Kind 7 copies the display-cutout insets into padding and returns the insets object it
        // was given.
        assertSame(i, DispatchAdapter(7).onApplyWindowInsets(v, i))
        assertEquals(listOf(1, 2, 3, 4), pad(v))
        val w = View(RuntimeEnvironment.getApplication())
        DispatchAdapter(7).onApplyWindowInsets(w, WindowInsetsCompat(WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 9, 0, 0)).build()))
        DispatchAdapter(0).onApplyWindowInsets(w, i)
        // Status-bar insets alone, or kind 0, leave the padding at zero.
        assertEquals(listOf(0, 0, 0, 0), pad(w))
    }

    @Test fun singleValueMapped() {
        val bytes = DispatchAdapter(6).apply(EventPayload("start", "s1", 5L)) as ByteArray
        assertEquals("s1", JSONObject(String(bytes, Charsets.UTF_8)).getString("session_id"))
        assertEquals(true, DispatchAdapter(17).apply(listOf<Any>()))
        assertEquals(listOf(1, 2), DispatchAdapter(23).apply(listOf(1, 2)))
        // Kind 0 wraps each string as a FlaggedString with false, keeping list order.
        assertEquals(listOf(FlaggedString(false, "a"), FlaggedString(false, "b")), DispatchAdapter(0).apply(listOf("a", "b")))
    }

    @Test fun listsMerged() {
        val a = mutableListOf(1, 2)
        assertSame(a, DispatchAdapter(0).apply(a, mutableListOf(2, 3)))
        // The two-argument kind 0 adds only the elements missing from the first list, here 3, and
        // returns that same list, mutated.
        assertEquals(listOf(1, 2, 3), a)
        assertEquals(listOf(1, 2, 3), DispatchAdapter(21).apply(a, 4))
    }

    @Test fun trackingSwitched() {
        DispatchAdapter(0).c(true)
        assertTrue(TrackingState.enabled.get())
        DispatchAdapter(0).c(false)
        assertFalse(TrackingState.enabled.get())
        CrashShieldHandler.handleThrowable(RuntimeException(), TrackingState::class.java)
        DispatchAdapter(0).c(true)
        // TrackingState.enabled is static, so these steps depend on their order; once the crash
        // shield has recorded a throwable for TrackingState, a true argument no longer turns it
        // on.
        assertFalse(TrackingState.enabled.get())
    }

    @Test fun firebaseComponents() {
        val c = container.ComponentContainer().apply { add(ComponentKey.of(VersionEntry::class.java), VersionEntry("fire", "1")) }
        assertEquals("cct", (DispatchAdapter(9).createComponents(c) as com.google.firebase.datatransport.TransportRegistrar.TransportFactory).backend)
        assertTrue(DispatchAdapter(8).createComponents(c) is com.google.firebase.database.DatabaseRegistrar.DatabaseComponent)
        assertTrue(DispatchAdapter(15).createComponents(c) is com.google.firebase.installations.FirebaseInstallationsRegistrar.InstallationsComponent)
        VersionRegistry.instance = null
        val p = DispatchAdapter(0).createComponents(c) as VersionPublisher
        VersionRegistry.instance!!.register(VersionEntry("kt", "2"))
        // The publisher reads the registry when asked, so an entry registered after creation still
        // appears; entries are joined as name/version pairs separated by a space, with the
        // container's entry first.
        assertEquals("fire/1 kt/2", p.getUserAgent())
        val h = VersionRegistry.instance
        DispatchAdapter(1).createComponents(c)
        // With a registry already present, kind 1 leaves that same instance in place.
        assertSame(h, VersionRegistry.instance)
    }
}
