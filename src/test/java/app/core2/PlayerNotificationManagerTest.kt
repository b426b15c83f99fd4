/*
 * Starts PlayerService under Robolectric and checks the media notification it posts under id
 * 123789. The checks cover its category and ongoing flag, delete intent, title and text from the
 * current stream, actions taken from slot preferences, and the activity a tap opens. Other
 * PlayerNotificationManager constructors give the class unrelated jobs, each tested on its own:
 * format flags, action mode wrappers, a playlist table, ad requests and pings, AES-GCM parameters,
 * signature hashing, emoji metadata and nested delegate wiring. Helpers start the service, fetch
 * the posted notification from the shadow NotificationManager, read its extras and build
 * reflective proxies.
 */
package app.core2

import android.app.*
import android.content.Intent
import android.content.pm.*
import android.graphics.*
import android.view.*
import androidx.core.app.NotificationCompat
import androidx.emoji2.text.MetadataRepo
import com.google.android.gms.ads.AdValue
import com.google.android.gms.internal.ads.*
import com.protube.adsfree.vanced.MainActivity
import com.protube.adsfree.vanced.R.string as S
import com.protube.adsfree.vanced.database.AppDatabase_Impl
import com.protube.adsfree.vanced.player.PlayQueueActivity
import com.protube.adsfree.vanced.player.PlayerService
import entity.PlaylistEntity
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import player.PlayerType
import stream.StreamEntry
import stream.StreamKind

/** The player notification and the other roles of PlayerNotificationManager. */
@RunWith(RobolectricTestRunner::class)
class PlayerNotificationManagerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val N = PlayerNotificationManager
    /**
     * The foreground extra and the startCommand call make the service post its notification before
     * svc returns, so posted() can find it at once.
     */
    private fun svc() = Robolectric.buildService(PlayerService::class.java, Intent().putExtra("should_start_foreground_extra", true)).create().startCommand(0, 1).get()
    private fun posted(s: PlayerService) = shadowOf(s.getSystemService(NotificationManager::class.java)).getNotification(123789)
    private fun pm(a: Any?, b: Any?, c: Any?, d: Any?) = PlayerNotificationManager(a, b, c, d)
    /**
     * Returns the exception message, or null when the block completes, so failure text can be
     * compared directly.
     */
    private fun msg(f: () -> Unit) = try { f(); null } catch (e: Exception) { e.message }
    private fun key(id: Int) = ctx.getString(id)
    /**
     * Extras are stored under an "android." prefix, so x("title") reads android.title.
     */
    private fun Notification.x(k: String) = extras.getString("android.$k")
    /**
     * Every call on the proxy goes to f with the method name and arguments. Tests can then record
     * calls or return fixed values without implementing each interface method.
     */
    private inline fun <reified T> proxy(noinline f: (String, Array<Any?>?) -> Any?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> f(m.name, a) } as T

    @Test fun serviceStartPostsMediaNotification() {
        val s = svc(); val n = posted(s)
        // flags and 2 isolates FLAG_ONGOING_EVENT. The notification carries it when the service
        // starts.
        assertEquals(listOf("transport", 2), listOf(n.category, n.flags and 2))
        assertNotNull(n.extras.get(Notification.EXTRA_MEDIA_SESSION))
        val del = shadowOf(n.deleteIntent)
        assertEquals("com.protube.adsfree.vanced.player.MainPlayer.CLOSE", del.savedIntent.action)
        assertEquals(123789, del.requestCode)
        // With background audio turned off and the notification rebuilt, the ongoing flag is
        // cleared, so the user can swipe the notification away.
        s.player.prefs.edit().putBoolean(key(S.bg_audio_player_enabled_key), false).commit()
        s.player.notification.updateNotification(true); assertEquals(0, posted(s).flags and 2)
    }

    @Test fun updateRefreshesContent() {
        val s = svc(); val p = s.player; val b = p.notification.third
        // Before any stream metadata is set, the title falls back to the unknown_content string.
        assertEquals(key(S.unknown_content), posted(s).x("title"))
        p.currentMetadata = StreamEntry(0, "u", "Song", StreamKind.VIDEO_STREAM).apply { uploaderName = "Up" }
        p.notification.updateNotification(false)
        val n = posted(s)
        // updateNotification(false) refreshes title, text and ticker on the existing builder.
        // Passing true, below, replaces the builder with a new one.
        assertSame(b, p.notification.third)
        assertEquals(listOf("Song", "Up", "Song"), listOf(n.x("title"), n.x("text"), n.tickerText))
        assertNull(n.actions)
        p.notification.updateNotification(true); assertNotSame(b, p.notification.third)
    }

    @Test fun actionsFromSlotPreferences() {
        val s = svc(); val nm = s.player.notification
        // Slots 1 and 4 are set to action 0 and the compact list to "0,2". The expected slot array
        // is 1,0,3,4,0, and the compact indices come back as 0,1 rather than verbatim.
        s.player.prefs.edit().putInt(key(S.notification_slot_1_key), 0).putInt(key(S.notification_slot_4_key), 0)
            .putString(key(S.notification_slot_compact_key), "0,2").commit()
        assertArrayEquals(intArrayOf(0, 1), nm.compactViewActions)
        assertArrayEquals(intArrayOf(1, 0, 3, 4, 0), nm.first as IntArray)
        // addActions is called twice on the same builder, yet only three actions remain, one for
        // each non-zero slot (1, 3 and 4).
        val b = NotificationCompat.Builder(s, "c"); nm.addActions(b); nm.addActions(b)
        assertEquals(listOf("ACTION_PLAY_PREVIOUS", "ACTION_PLAY_NEXT", "ACTION_REPEAT"), b.b.map { shadowOf(it.intent).savedIntent.action!!.substringAfterLast('.') })
    }

    @Test fun tapOpensMainOrQueue() {
        val s = svc(); val p = s.player
        val main = shadowOf(posted(s).contentIntent).savedIntent
        // By default a tap opens the launcher activity in a new task. The loop below shows that
        // the popup and audio player types open the play queue instead.
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.hasCategory(Intent.CATEGORY_LAUNCHER) && main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        for (t in listOf(PlayerType.POPUP, PlayerType.AUDIO)) {
            p.playerType = t; p.notification.updateNotification(false)
            assertEquals(PlayQueueActivity::class.java.name, shadowOf(posted(s).contentIntent).savedIntent.component!!.className)
        }
    }

    @Test fun formatsWithinViewport() {
        val g = oa(oa.Format(1920, 1080), oa.Format(1280, 720), oa.Format(640, 360), oa.Format(-1, -1), oa.Format(720, 1280))
        // Against the 1280x720 point, the flag at index 6 is expected false for 1920x1080 and for
        // -1x-1, and true for the rest, including portrait 720x1280. The fourth entry also carries
        // the 2 passed first, the 3 from its place in the int array and the "en" given to the
        // constructor.
        val r = pm(zH(), "en", null, Point(1280, 720)).b(2, g, intArrayOf(4, 4, 4, 3, 4)).map { (it as EH).args }
        assertEquals(listOf(false, true, true, false, true), r.map { it[6] })
        assertEquals(listOf(2, 3, "en"), listOf(r[3][0], r[3][4], r[3][5]))
        // With no point given, even a -1x-1 format gets true.
        assertEquals(true, (pm(zH(), null, null, null).b(0, oa(oa.Format(-1, -1)), intArrayOf(0))[0] as EH).args[6])
    }

    @Test fun actionModeWrappersCached() {
        val calls = ArrayList<Array<Any?>>()
        val cb = proxy<ActionMode.Callback> { _, a -> calls.add(a!!); true }
        val nm = pm(cb, ctx, ArrayList<androidx.appcompat.view.SupportActionModeWrapper>(), androidx.collection.SimpleArrayMap())
        val mode = object : androidx.appcompat.view.ActionMode() {
            override fun setTitle(t: CharSequence?) {}; override fun setTitle(r: Int) {}
            override fun setSubtitle(t: CharSequence?) {}; override fun setSubtitle(r: Int) {}
            override fun setCustomView(v: View?) {}; override fun invalidate() {}; override fun finish() {}
            override fun getMenu() = null; override fun getTitle() = null; override fun getSubtitle() = null
            override fun getCustomView() = null; override fun getMenuInflater() = null
        }
        // The MenuBuilder subclass takes every Menu method from a proxy that returns null, so no
        // real menu has to be set up.
        val menu = object : androidx.appcompat.view.menu.MenuBuilder(), Menu by proxy<Menu>({ _, _ -> null }) {}
        val w = nm.getActionModeWrapper(mode)
        assertSame(mode, w.b); assertSame(w, nm.getActionModeWrapper(mode))
        assertTrue(nm.handleCreateActionMode(mode, menu) && nm.handleCreateActionMode(mode, menu))
        assertTrue(nm.handleActionItemClick(mode, proxy<androidx.core.internal.view.SupportMenuItem> { _, _ -> null }))
        // Every callback receives the cached wrapper first. Both create calls get the very same
        // menu wrapper, and a clicked item arrives wrapped as MenuItemWrapperICS.
        assertTrue(calls.all { it[0] === w }); assertSame(calls[0][1], calls[1][1]); assertTrue(calls[2][1] is androidx.appcompat.view.menu.MenuItemWrapperICS)
    }

    @Test fun playlistTable() {
        val db = AppDatabase_Impl(ctx, null); val nm = PlayerNotificationManager(db)
        val e = PlaylistEntity("Mix", "t.png"); e.uid = nm.insertRecord(e)
        // rows() reads what subscribe delivered before returning, so it relies on the observable
        // emitting synchronously. With no emission, the cast fails.
        fun rows(): List<*> { var r: Any? = null; nm.observePlaylist(e.uid).subscribe({ r = it }, {}, {}); return r as List<*> }
        assertEquals("Mix", (rows().single() as PlaylistEntity).name)
        // Inserting the same entity again, with its uid already set, throws. No transaction is
        // left open afterwards.
        assertTrue(msg { nm.insertRecord(e) } != null); assertFalse(db.getDatabase().inTransaction())
        // deleteRecord returns the number of rows removed: one here. After that the playlist query
        // emits an empty list.
        assertEquals(1, nm.deleteRecord(e)); assertTrue(rows().isEmpty())
    }

    @Test fun adRequestFilled() {
        val req = I7_2(); val info = H6_2(); val d = a7_2()
        // The four constructor values are expected to reach the object stored on the request
        // unchanged and in the same order.
        pm(info, "name", d, "id").g(req); val m = req.e as J7_2
        assertEquals(listOf(info, "name", d, "id"), listOf(m.app.info, m.detail.name, m.detail.detail, m.id))
    }

    @Test fun pingReportedAndPaidValueForwarded() {
        val o = gs(); o.d.e = """{"type":"ONE_PIXEL","precision":"PRECISE","currency":"USD","value":2500}"""
        val l = ii(); l.u.a.e = Rq(); l.s.B0 = true
        pm(Fr(), null, l, o).o(N2.m_2.SUCCESS); pm(Fr(), null, null, o).o(N2.m_2.TIMEOUT)
        // Four reports yield only three recorded entries: true for the success, then two falses.
        pm(null, null, null, o).p(Exception()); pm(Fr(), null, null, o).p(Exception())
        assertEquals(listOf(true, false, false), o.f.items.map { it["success"] })
        // The JSON put on the holder is parsed into the AdValue given to the listener. The
        // assertion fixes the type, micros, currency and precision that come out of it.
        assertEquals(listOf(3, 2L, "USD", 3), ((l.lastPaidEvent as d5_2).args[0] as AdValue).run { listOf(type, valueMicros, currencyCode, precision) })
    }

    @Test fun aesGcmParameters() {
        val p = PlayerNotificationManager()
        // Missing sizes are reported in a fixed order (key, then IV, then tag), so each step below
        // adds exactly one value. Bad sizes such as 20 and 8 are rejected in their setters.
        assertEquals("Key size is not set", msg { p.buildParameters() })
        assertTrue(msg { p.setKeySizeBytes(20) }!!.startsWith("Invalid key size 20"))
        p.setKeySizeBytes(32); assertEquals("IV size is not set", msg { p.buildParameters() })
        assertTrue(msg { p.setIvSizeBytes(8) }!!.startsWith("Invalid IV size in bytes 8"))
        p.setIvSizeBytes(12); assertEquals("Tag size is not set", msg { p.buildParameters() })
        p.setDefaultTagSize(); val w = p.buildParameters()
        assertEquals(listOf(32, 12, Vx.u), listOf(w.keySizeBytes, w.ivSizeBytes, w.variant))
    }

    @Test fun signatureSha256() {
        val i = PackageInfo(); i.signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
        // The expected value is the SHA-256 of the bytes 1, 2, 3 as lower-case hex pairs joined by
        // colons.
        assertEquals("039058c6f2c0cb492c533b0a4d14ef77cc0f78abccced5287d84a1a2011cfb81".chunked(2).joinToString(":"), N.getSignatureSha256(i))
        // With two signatures, the result is null instead of a hash of either one.
        i.signatures = arrayOf(i.signatures!![0], i.signatures!![0]); assertNull(N.getSignatureSha256(i))
    }

    private fun emoji(vararg cps: IntArray): f0.b_2 {
        val b = ByteBuffer.allocate(256)
        // Fixed values are written at fixed positions, and the entry count goes at 48. From 52
        // there is one relative offset per entry, each pointing at a record. A record holds its
        // own position, its first codepoint (65 when the list is empty), the value 4, the
        // codepoint count and the codepoints. For lists of one and two codepoints, t starts at 60
        // and the second record sits at 84, so the stored offsets are 8 and 28.
        intArrayOf(18, 16, 4, 8, 0, 0, 0, 0, 12).forEachIndexed { i, v -> b.putShort(i * 2, v.toShort()) }
        b.putInt(32, 32); b.putInt(40, 8); b.putInt(48, cps.size)
        var t = 52 + 4 * cps.size
        cps.forEachIndexed { i, c ->
            b.putInt(52 + 4 * i, t - 52 - 4 * i); b.putInt(t, t); b.putInt(t + 4, c.firstOrNull() ?: 65); b.putInt(t + 12, 4); b.putInt(t + 16, c.size)
            c.forEachIndexed { j, v -> b.putInt(t + 20 + 4 * j, v) }; t += 20 + 4 * c.size
        }
        return f0.b_2(b, 32)
    }

    @Test fun emojiMetadataIndexed() {
        val p = PlayerNotificationManager(Typeface.DEFAULT, emoji(intArrayOf(0x1F600), intArrayOf(0x31, 0x20E3)))
        // Each entry takes two chars: the surrogate pair for U+1F600, then '1' followed by a zero
        // char for the 0x31 sequence.
        assertEquals("\uD83D\uDE001\u0000", String(p.second as CharArray))
        // The two-codepoint sequence is stored as a nested node path, 0x31 then 0x20E3, with the
        // metadata on the last node.
        assertNotNull((p.third as MetadataRepo.Node).get(0x31).get(0x20E3).data)
        assertEquals("invalid metadata codepoint length", msg { PlayerNotificationManager(Typeface.DEFAULT, emoji(intArrayOf())) })
    }

    @Test fun signalLoaderWired() {
        val nm = PlayerNotificationManager(Df(), B3.f_2())
        // The cast chain follows fixed argument positions. Reordering arguments anywhere in the
        // nested delegates breaks this lookup.
        val q = (((((((nm.fourth as aE).delegate as op).args[1] as Ih).args[0] as hE).args[1] as List<*>)[0] as aE).delegate as qd)
        val map = (q.args[2] as eE).args[0] as Map<*, *>
        assertEquals(zr.values().toList(), map.keys.toList())
        assertEquals(listOf(Ti.E, Of.q_2, fC.q, Gb.q), map.values.map { (it as aE).delegate })
        // The stub returns its three arguments as they came, so the equality shows the constructor
        // values are passed on in order.
        val l = object : kn() { override fun b(r: Nq?, s: Gq?, h: hn?) = listOf(r, s, h) }
        val a = listOf(Nq(), Gq(), hn())
        assertEquals(a, pm(go().apply { e = l }, a[0], a[1], a[2]).k_4(null))
    }
}
