/*
 * Tests StreamStore, whose constructors give unrelated behaviours: a stream table store on the
 * app's Room database, an HTTP request builder, a timed-text cue source, an OM session holder, an
 * app-open ad result handler and a font request. Database tests run their bodies through bg, on a
 * separate thread.
 */
package app.stream.db

import android.graphics.Bitmap
import android.util.Base64
import com.google.android.gms.internal.ads.*
import com.protube.adsfree.vanced.database.AppDatabase_Impl
import java.io.ByteArrayOutputStream
import java.time.OffsetDateTime
import java.time.ZoneOffset
import stream.StreamKind
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stream table saving/merging on real SQLite, request builder, cues, OM session, app-open results, font request. */
@RunWith(RobolectricTestRunner::class)
class StreamStoreTest {
    /**
     * Runs f on a new thread, joins it, and rethrows any failure on the test thread, so a failed
     * assertion inside still fails the test.
     */
    private fun <T> bg(f: () -> T): T { var r: Result<T>? = null; Thread { r = runCatching(f) }.apply { start(); join() }; return r!!.getOrThrow() }
    private val db = AppDatabase_Impl(RuntimeEnvironment.getApplication(), null)
    private val store = StreamStore(db)
    private val d0 = OffsetDateTime.of(2020, 1, 2, 0, 0, 0, 0, ZoneOffset.UTC)
    private fun rec(url: String?, dur: Long, date: OffsetDateTime? = null, approx: Boolean? = null, kind: StreamKind? = null) =
        StreamRecord().also { it.url = url; it.duration = dur; it.uploadDate = date; it.isUploadDateApproximation = approx; it.streamType = kind }
    private fun count(): Long = db.getDatabase().compileStatement("SELECT count(*) FROM streams WHERE duration = 300").simpleQueryForLong()

    @Test fun saveStreamsMatchesIdsByPosition() = bg {
        val id = store.saveStream(rec("u", 300))
        // One new url and one repeat of u: the ids come back in input order, the new row getting
        // id + 1 and the repeat reusing id.
        val ids = store.saveStreams(listOf(rec("v", 300), rec("u", -1)))
        assertEquals(listOf(id + 1, id), ids)
        // Two rows at duration 300 means the repeat neither added a row nor overwrote the stored
        // 300 with -1.
        assertEquals(2L, count())
    }

    @Test fun loadExistingStreamRules() = bg {
        store.saveStream(rec("u", 300, d0))
        // A live stream keeps its own -1 duration rather than the stored 300.
        val live = rec("u", -1, kind = StreamKind.LIVE_STREAM).also { store.loadExistingStream(it) }
        assertEquals(-1L, live.duration)
        // A zero duration stays 0. The approximate upload date, one day later, is replaced by the
        // stored exact d0.
        val zero = rec("u", 0, d0.plusDays(1), true).also { store.loadExistingStream(it) }
        assertEquals(0L, zero.duration)
        assertEquals(d0.toInstant(), zero.uploadDate!!.toInstant())
        // A null url is reported as a state error carrying this message.
        val e = assertThrows(IllegalStateException::class.java) { store.loadExistingStream(rec(null, 1)) }
        assertEquals("Stream cannot be null just after insertion.", e.message)
    }

    @Test fun deleteStreamsCountsRows() = bg {
        store.saveStreams(listOf(rec("a", 1), rec("b", 1)))
        // deleteStreams returns the number of rows it removed, so a second call on the emptied
        // table gives 0.
        assertEquals(2, store.deleteStreams())
        assertEquals(0, store.deleteStreams())
    }

    @Test fun buildRequest() {
        val b = StreamStore()
        // A missing url is only caught when the request is built.
        assertEquals("url == null", assertThrows(IllegalStateException::class.java) { b.buildRequest() }.message)
        // The wss scheme is rewritten to https, as the url check below shows.
        b.setUrl("wss://example.com/a")
        b.addHeader("A", "1")
        b.addHeader("B", "2")
        // A value holding control character U+0001 is rejected, and B keeps its earlier value 2.
        assertThrows(IllegalArgumentException::class.java) { b.addHeader("B", "\u0001") }
        b.removeHeader("A")
        // An empty method and a POST without a body are refused, while HEAD without a body is
        // accepted.
        assertEquals("method.isEmpty() == true", assertThrows(IllegalArgumentException::class.java) { b.setMethod("", null) }.message)
        assertEquals("method POST must have a request body.", assertThrows(IllegalArgumentException::class.java) { b.setMethod("POST", null) }.message)
        b.setMethod("HEAD", null)
        val r = b.buildRequest()
        assertEquals("https://example.com/a", r.url.toString())
        // With A removed, the headers are the flat name/value list for B alone.
        assertEquals(listOf("B", "2"), r.headers)
        assertEquals("HEAD", r.method)
    }

    @Test fun timedTextCues() {
        // The root has no text and UNSET times. Two image children span 0 to 10 in region r, one
        // keyed to the stored image and one to a key with no image, and a text child spans 5 to
        // 20.
        val root = r2_2("tt", null, r2_2.UNSET, r2_2.UNSET, null, null)
        root.addChild(r2_2("image", null, 0, 10, "r", "img"))
        root.addChild(r2_2("image", null, 0, 10, "r", "none"))
        root.addChild(r2_2(null, "a  \n  b ", 5, 20, "r", null))
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        val region = u2_2("r", 0.1f, 0.2f, 0, 0, 0.5f, 0.3f, 0, 0f, 0)
        // The image map holds the PNG as Base64 text under img only.
        val s = StreamStore(root, HashMap<Any, Any>(), hashMapOf("r" to region), hashMapOf("img" to Base64.encodeToString(out.toByteArray(), 0)))
        // The event times are every distinct start and end, sorted: 0, 5, 10, 20.
        assertEquals(listOf(0L, 5L, 10L, 20L), (0 until s.a()).map { s.B(it) })
        // At time 5 the img cue and the text cue are active, giving two cues; cues[0] carries the
        // region's 0.3, and the text cue trims the spaces around the line break, so "a  \n  b "
        // becomes a\nb.
        val cues = s.e(5)
        assertEquals(2, cues.size)
        assertEquals(0.3f, (cues[0] as vh).m, 0f)
        assertEquals("a\nb", (cues[1] as vh).a.toString())
    }

    @Test fun omSessionChecks() {
        val wv = android.webkit.WebView(RuntimeEnvironment.getApplication())
        // Building a session before activation fails with this message.
        assertEquals("Method called before OM SDK activation", assertThrows(IllegalStateException::class.java) { StreamStore(Hi(), wv) }.message)
        val map = HashMap<String?, us_2>()
        val s = StreamStore(Hi(), wv, Zs(wv), map, Is().also { it.a.add(Hs(wv, "p")) }, 7)
        // Registering the same id twice puts a new started object under the key and still leaves
        // one entry.
        StreamStore.registerOmidSession(s, "id"); val first = map["id"]!!
        StreamStore.registerOmidSession(s, "id")
        assertNotSame(first, map["id"]); assertEquals(1, map.size)
        assertTrue(map["id"]!!.started); assertEquals(1, map["id"]!!.b.a.a.size)
    }

    @Test fun appOpenResults() {
        // loader.j is set beforehand so its later null proves s.o cleared it.
        val loader = aq().also { it.j = Any() }
        val cb = Do()
        val s = StreamStore(loader, cb, Ir(), Fr(), Yp())
        val xg = Xg().also { it.a.b = "ad"; it.f.c = "resp" }
        s.o(xg)
        assertSame(xg, cb.loaded)
        assertNull(loader.j)
        assertEquals(mapOf("ad" to "ad", "response" to "resp", "success" to true), loader.h.last)
        // Turning o8_2.c on for one call adds an AdReporter log line; it is set back off so later
        // tests are unaffected.
        o8_2.c.value = true; s.o(xg); o8_2.c.value = false
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("AdReporter")[0].msg.startsWith("[ad, resp, {"))
        // On failure the callback is flagged, loader.d gets an error carrying the message, and the
        // recorded map has success false.
        s.p(RuntimeException("boom"))
        assertTrue(cb.failed)
        assertEquals("boom", (loader.d.lastError as Ti.AdError).message)
        assertEquals(false, (loader.h.last as Map<*, *>)["success"])
    }

    @Test fun fontRequestToString() {
        // toString lists the fields, then each certificate in Base64 with a trailing newline
        // (bytes 1, 2 give AQI=), and appends the array count after the closing brace.
        val s = StreamStore("auth", "pkg", "q", listOf(listOf(byteArrayOf(1, 2))))
        assertEquals("FontRequest {mProviderAuthority: auth, mProviderPackage: pkg, mQuery: q, mCertificates: [ \"AQI=\n\" ]}mCertificatesArray: 0", s.toString())
    }
}
