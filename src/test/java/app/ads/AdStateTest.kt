/*
 * AdState is built over many different objects together with a kind number, and each test pairs it
 * with one object and checks the behaviour that pairing gets. The json helper returns the
 * request-params JSON for given bytes, and the insets helper returns window insets with a chosen
 * top inset.
 */
package app.ads

import adrequests.AdRequestSession
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Insets
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.JsonWriter
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.a_2
import clock.TimeSource
import collapsing.CollapsingTextState
import com.bumptech.glide.load.data.AssetPathFetcher
import com.bumptech.glide.load.data.LocalUriFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.google.android.gms.internal.ads.J3_2
import com.google.android.gms.internal.ads.T7
import com.google.android.gms.internal.ads.Vd
import com.protube.adsfree.vanced.R
import imageheader.EndOfStreamException
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import popups.PopupController
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.StringWriter

// AdState kinds other than 19 and the splash.
@RunWith(RobolectricTestRunner::class)
class AdStateTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Wraps the params written for bytes b in an outer object and returns the JSON text.
     */
    private fun json(b: ByteArray) = StringWriter().also { w -> JsonWriter(w).run { beginObject(); AdState(b, 0).writeJson(this); endObject(); close() } }.toString()
    private fun insets(top: Int) = WindowInsetsCompat(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build())

    @Test fun bind() {
        val v = LayoutInflater.from(ctx).inflate(R.layout.ad_button, null)
        assertSame(v, AdState.bind(v).root)
        // A layout without the adB view fails with a NullPointerException naming that id.
        val e = assertThrows(NullPointerException::class.java) { AdState.bind(LinearLayout(ctx)) }
        assertEquals("Missing required view with ID: com.protube.adsfree.vanced:id/adB", e.message)
    }

    @Test fun typeface() {
        val t = CollapsingTextState()
        // Two separate AdState instances apply the same bold typeface to one state, and
        // recalculations ends at 1, so the repeat adds none.
        repeat(2) { AdState(t, 0).applyTypeface(Typeface.DEFAULT_BOLD) }
        assertEquals(1, t.recalculations)
    }

    @Test fun forward() {
        val i = a_2()
        assertSame(i, AdState { it }.d(i))
    }

    @Test fun loaders() {
        val reg = MultiModelLoaderFactory()
        // Kind 1 over the asset manager builds an AssetUriLoader that uses this AdState as its
        // factory.
        val a = AdState(ctx.assets, 1)
        assertSame(a, (a.build(reg) as AssetUriLoader).factory)
        val u = AdState(ctx.contentResolver, 0)
        // The content-resolver kind is appended for Uri to AssetFileDescriptor first, because the
        // resource kind's loader is expected to wrap the UriLoader the registry builds from it.
        reg.append(Uri::class.java, AssetFileDescriptor::class.java, u)
        assertSame(u, ((AdState(ctx.resources, 2).build(reg) as ResourceLoader).uriLoader as UriLoader).factory)
        assertSame(ctx.contentResolver, (u.build(Uri.parse("content://x/1")) as LocalUriFetcher).resolver)
        assertEquals("f", (a.buildFetcher(ctx.assets, "f") as AssetPathFetcher).path)
    }

    @Test fun reader() {
        // Of the seven bytes, 0x12 0x34 read as an unsigned short give 0x1234 = 4660, and -1 read
        // as a byte gives 255.
        val r = AdState(ByteArrayInputStream(byteArrayOf(0x12, 0x34, -1, 1, 2, 3, 4)), 0)
        assertEquals(4660, r.readUnsignedShort()); assertEquals(255.toShort(), r.readByte())
        // A negative skip skips nothing and returns 0; skip(1) passes over the byte 1 and leaves
        // 2, 3, 4.
        assertEquals(0L, r.skip(-1)); assertEquals(1L, r.skip(1))
        val buf = ByteArray(5)
        // Asking for 5 bytes with 3 left returns 3 rather than throwing. A zero-length read
        // returns 0, and a skip at the end returns 0.
        assertEquals(3, r.readFully(5, buf)); assertEquals(0, r.readFully(0, buf)); assertEquals(0L, r.skip(3))
        // Once the stream is empty, a nonzero read or a single byte read throws
        // EndOfStreamException.
        assertThrows(EndOfStreamException::class.java) { r.readFully(1, buf) }
        assertThrows(EndOfStreamException::class.java) { r.readByte() }
    }

    @Test fun jsonParams() {
        // Two bytes go inline as an encoded body with a trailing newline, plus bodylength 2.
        assertEquals("{\"params\":{\"body\":\"AQI=\\n\",\"bodylength\":2}}", json(byteArrayOf(1, 2)))
        assertTrue(json(ByteArray(9999)).contains("\"body\""))
        // At 10000 bytes, one more than the inline case above, the body is dropped and only
        // bodydigest (32 characters) and bodylength remain.
        val p = JSONObject(json(ByteArray(10000))).getJSONObject("params")
        assertEquals(listOf("bodydigest", "bodylength"), p.keys().asSequence().toList())
        assertEquals(32, p.getString("bodydigest").length)
    }

    @Test fun dismiss() {
        val p = PopupController()
        // Only on has a parent: dismiss sets it to GONE, the detached off view stays VISIBLE, and
        // the controller ends with showing false.
        val on = View(ctx).also { FrameLayout(ctx).addView(it) }
        val off = View(ctx)
        AdState(p, 0).dismiss(on); AdState(p, 0).dismiss(off)
        assertEquals(listOf(GONE, VISIBLE), listOf(on.visibility, off.visibility)); assertFalse(p.showing)
    }

    @Test fun windowInsets() {
        val cl = CoordinatorLayout(ctx)
        val s = AdState(cl, 0)
        val i = insets(24)
        // Laying out first clears any pending layout request, so the later isLayoutRequested
        // checks show whether the insets call asked for a new layout.
        cl.layout(0, 0, 10, 10)
        assertSame(i, s.onApplyWindowInsets(cl, i))
        assertTrue(cl.E && !cl.willNotDraw() && cl.isLayoutRequested)
        // Applying equal insets a second time requests no new layout, and cl.D_3 still holds the
        // first insets object.
        cl.layout(0, 0, 10, 10); s.onApplyWindowInsets(cl, insets(24))
        assertFalse(cl.isLayoutRequested); assertSame(i, cl.D_3)
        // A zero top inset leaves cl.E false and drawing off again.
        s.onApplyWindowInsets(cl, insets(0))
        assertTrue(!cl.E && cl.willNotDraw())
    }

    @Test fun crashSettings() {
        val p = AdState(TimeSource(), 0)
        // With settings_version 3, cache_duration 60 is kept. With version 2 the result is 3600
        // despite the same cache_duration. An empty object throws JSONException.
        assertEquals(60, p.parseSettings(JSONObject("{settings_version:3,cache_duration:60}")).cacheDurationSeconds)
        assertEquals(3600, p.parseSettings(JSONObject("{settings_version:2,cache_duration:60}")).cacheDurationSeconds)
        assertThrows(JSONException::class.java) { p.parseSettings(JSONObject()) }
    }

    @Test fun signals() {
        val g = com.google.android.gms.ads.nonagon.signalgeneration.j_2(ctx)
        val s = AdState(g, 0)
        // With T7.z9 and T7.A9 at their defaults, one p call leaves g.T at 0.
        s.p(Exception("x")); assertEquals(0, g.T.get())
        // These values are static, so the finally block restores them and later tests see the
        // defaults.
        T7.z9.value = true; T7.A9.value = 1
        try {
            s.p(Exception("x")); s.p(Exception("x")); s.o(null); s.p(Exception("x"))
            assertTrue(g.S.get()); assertEquals(listOf(2, 1), listOf(g.T.get(), g.initAttempts))
        } finally { T7.z9.value = false; T7.A9.value = 0 }
    }

    @Test fun events() {
        var n = 0
        val r = AdRequestSession()
        // This call comes before any listener is set; it must not throw, and the count of 1 below
        // shows it was not recorded.
        AdState(r, 0).g(0, "a", "b", false)
        r.adListener = AdRequestSession.Listener { n++ }
        AdState(r, 0).g(0, "a", "b", false)
        assertEquals(1, n)
        val v = Vd(); val e = J3_2()
        AdState(v, 0).l(e)
        assertSame(e, v.value)
    }

    @Test fun dialog() {
        // The dialog name becomes the last path segment and each bundle entry a query parameter; a
        // null bundle adds no query.
        assertEquals("https://m.facebook.com/v14.0/dialog/share?href=x", AdState(Bundle().apply { putString("href", "x") }, "share").target.toString())
        assertEquals("https://m.facebook.com/v14.0/dialog/feed", AdState(null, "feed").target.toString())
    }
}
