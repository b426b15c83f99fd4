/*
 * Covers two things: AdState kind 19 as a task-result listener that resumes a coroutine
 * continuation, and the splash flow that copies settings into the USER PREFS preferences through
 * the shared splash helper. Idling the main looper lets queued work finish before the asserts run.
 */
package app.ads

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import android.os.Looper
import com.protube.adsfree.vanced.MainActivity
import app.ads2.splash
import kotlinx.coroutines.CancellableContinuationImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tasks.TaskResult
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

// Kind 19 task bridge; splash kind stores the settings.
@RunWith(RobolectricTestRunner::class)
class AdStateSettingsTest {
    private val app by lazy { RuntimeEnvironment.getApplication() }

    @Test fun kind19ResumesWithValueFailureOrCancel() {
        val got = ArrayList<kotlin.Result<Any?>>()
        // Each run wraps a fresh continuation whose resume appends to got, registers it as the
        // task's listener and idles the looper, so got ends up in run order.
        fun run(t: TaskResult<Any>) { t.addListener(AdState(CancellableContinuationImpl<Any>(Continuation(EmptyCoroutineContext) { got += it }), 19)); shadowOf(Looper.getMainLooper()).idle() }
        run(TaskResult<Any>().apply { setValue("v") })
        run(TaskResult<Any>().apply { setError(IOException("x")) })
        run(TaskResult<Any>().apply { cancel() })
        assertEquals("v", got[0].getOrNull())
        assertEquals("x", got[1].exceptionOrNull()!!.message)
        // Cancelling the task resumes with a CancellationException failure, not a value.
        assertTrue(got[2].exceptionOrNull() is java.util.concurrent.CancellationException)
    }

    @Test fun splashStoresSettingsUnderTheirNames() {
        assertEquals(MainActivity::class.java.name, splash("stubs/settings.json"))
        val p = app.getSharedPreferences("USER PREFS", 0).all
        // All 54 settings from the stubs file are stored, each under its own key.
        assertEquals(54, p.size)
        assertEquals(listOf("Inter", "test-native-1", "off"), listOf(p["splash_flag"], p["Admob_Native_Id1"], p["Qureka_Flag"]))
    }

    @Test fun missingKeyStopsThereAndNoFileToasts() {
        // Of the three keys in this file only the first two get stored, and splash returns null
        // because no activity starts.
        val f = File.createTempFile("set", ".json").apply { writeText("""{"Update_Dialog":"u","Redirect_Packge":"r","Popup":"p"}"""); deleteOnExit() }
        assertNull(splash(f.path))
        assertEquals(mapOf("Update_Dialog" to "u", "Redirect_Packge" to "r"), app.getSharedPreferences("USER PREFS", 0).all)
        // A path that does not exist starts nothing and shows this toast instead.
        assertNull(splash("/nonexistent/settings.json"))
        assertEquals("Please Turn on Internet", ShadowToast.getTextOfLatestToast())
        // splash sets settings.file as a system property; clearing it keeps this path out of later
        // tests.
        System.clearProperty("settings.file")
    }
}
