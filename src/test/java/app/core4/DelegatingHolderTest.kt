/*
 * Covers DelegatingHolder, whose behaviour depends on what its constructor is given. That can be a
 * layout host, a network cache, a digest helper, a data store, a list callback, an array pool, a
 * referrer client, a bottom sheet dialog, a builder or a migration container. Each test wraps one
 * such delegate in a fresh holder and checks only what passes through to it. Src overrides close()
 * to set a flag, so a test can tell whether the holder closed a stream it was handed.
 */
package app.core4

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ListUpdateCallback
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.Ot
import com.google.android.gms.internal.ads.Vx
import com.google.android.gms.internal.ads.aj
import com.protube.adsfree.vanced.R
import coroutines.CoroutineContinuation
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.InvocationHandler
import java.security.MessageDigest
import java.util.TreeMap
import kotlin.coroutines.Continuation
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The many delegating roles: layout, Lottie cache, bookmarks, digests, adapters, referrer, insets, overlay, migrations. */
@RunWith(RobolectricTestRunner::class)
class DelegatingHolderTest {
    private val app = RuntimeEnvironment.getApplication()
    class Src(b: ByteArray) : ByteArrayInputStream(b) { var closed = false; override fun close() { closed = true } }
    private fun h(d: Any?) = DelegatingHolder(d)

    @Test fun inflateKeepsRootUnattached() {
        val parent = FrameLayout(app)
        // The root is inflated with the parent for layout parameters but is not attached to it.
        val root = DelegatingHolder.inflate(LayoutInflater.from(app), parent).root
        assertNotNull(root.findViewById<android.view.View>(R.id.adB))
        assertNull(root.parent); assertEquals(0, parent.childCount)
    }

    @Test fun lottieNetworkCache() {
        // Characters that are not letters or digits are dropped from the key, so "a/b-c" becomes
        // abc. A temp name gets ".temp" before its extension.
        assertEquals("lottie_cache_abc.temp.json", DelegatingHolder.cacheFileName("a/b-c", CacheFileType.JSON, true))
        // A 240-char key is not used as is. The name is 48 characters: the 13-char prefix, 32
        // chars standing for the key, and the 3-char gzip extension.
        assertEquals(13 + 32 + 3, DelegatingHolder.cacheFileName("k".repeat(240), CacheFileType.GZIP, false).length)
        // A plain file already sitting at the cache path is replaced by a directory when the cache
        // is opened.
        File(app.cacheDir, "lottie_network_cache").writeText("x")
        val c = h(H6.g_2(app))
        assertTrue(c.networkCacheDir.isDirectory)
        val src = Src("{}".toByteArray())
        val tmp = c.writeToCache("k", src, CacheFileType.ZIP)
        // writeToCache writes under the temp name and closes the source it was given.
        assertEquals("lottie_cache_k.temp.zip", tmp.name); assertEquals("{}", tmp.readText()); assertTrue(src.closed)
        // Temp files are never returned as cache hits.
        assertNull(c.findCachedFile("k"))
        tmp.renameTo(File(c.networkCacheDir, "lottie_cache_k.zip"))
        assertEquals("lottie_cache_k.zip", c.findCachedFile("k")!!.name)
        File(c.networkCacheDir, "lottie_cache_k.json").writeText("{}")
        // When both a zip and a json entry exist for the key, the json one is found first.
        assertEquals("lottie_cache_k.json", c.findCachedFile("k")!!.name)
    }

    @Test fun longCacheKey() {
        val d = DelegatingHolder(5); val md = MessageDigest.getInstance("MD5")
        d.update(byteArrayOf(9), 1L, md); d.update(byteArrayOf(9), 258L, md)
        // The key bytes are followed by the long as 8 big-endian bytes. So 1 gives seven zeros
        // then 1, and 258 (0x0102) gives six zeros then 1, 2.
        val exp = MessageDigest.getInstance("MD5").apply { update(byteArrayOf(9, 0, 0, 0, 0, 0, 0, 0, 1, 9, 0, 0, 0, 0, 0, 0, 1, 2)) }.digest()
        assertArrayEquals(exp, md.digest())
    }

    @Test fun dataStoreFacade() {
        val ds = androidx.datastore.core.SingleProcessDataStore(); val p: Function2<Any?, Continuation<Any?>, Any?> = { _, _ -> null }
        h(ds).updateData(p, CoroutineContinuation())
        // updateData wraps the transform before handing it to the store. getData returns the
        // store's own data object.
        assertSame(p, (ds.lastTransform as androidx.datastore.preferences.core.c_2).transform)
        assertSame(ds.data, h(ds).getData())
    }

    @Test fun forwardsListChanges() {
        val calls = ArrayList<String>()
        val a = V6.f_2().apply { observer = object : ListUpdateCallback {
            override fun onMoved(f: Int, t: Int) { calls += "i$f$t" }; override fun onInserted(p: Int, c: Int) { calls += "k$p$c" }
            override fun onRemoved(p: Int, c: Int) { calls += "s$p$c" }; override fun onChanged(p: Int, c: Int, x: Any?) { calls += "w$p$c$x" } } }
        h(a).apply { onMoved(1, 2); onInserted(3, 4); onRemoved(5, 6); onChanged(7, 8, "p") }
        // Each callback is forwarded unchanged, with its arguments in the same order.
        assertEquals(listOf("i12", "k34", "s56", "w78p"), calls)
    }

    @Test fun collapsingTypeface() {
        val t = com.google.android.material.internal.CollapsingTextHelper(); val d = h(t)
        d.m(android.graphics.Typeface.DEFAULT); d.m(android.graphics.Typeface.DEFAULT)
        // Setting the same typeface twice triggers only one recalculation.
        assertEquals(1, t.recalculations)
    }

    @Test fun streamEncoder() {
        var returned = 0
        val pool = object : com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool() { override fun g(a: Any?) { returned++; super.g(a) } }
        val src = Src(ByteArray(70000) { it.toByte() }); val f = File(app.cacheDir, "enc")
        assertTrue(h(pool).encode(src, f, com.bumptech.glide.load.Options()))
        // The encoder copies every byte but leaves the source open, since the caller still owns
        // it.
        assertArrayEquals(ByteArray(70000) { it.toByte() }, f.readBytes()); assertFalse(src.closed)
        // Writing to a directory fails and returns false instead of throwing.
        assertFalse(h(pool).encode(Src(ByteArray(1)), app.cacheDir, com.bumptech.glide.load.Options()))
        // A buffer goes back to the pool on both the success and the failure path, giving 2.
        assertEquals(2, returned)
    }

    @Test fun glideLoaderFactory() {
        val l = DelegatingHolder(99).build(com.bumptech.glide.load.model.MultiModelLoaderFactory()) as B1.c_2
        assertEquals(7, l.source.kind); assertEquals(1, l.kind)
    }

    class Ref(val r: String?) : InstallReferrerClient() { override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", r) }) }

    @Test fun installReferrer() {
        FacebookSdk.sdkInitialize(app)
        val prefs = app.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
        // When reading the referrer throws a RemoteException, nothing is written to the
        // preferences.
        h(object : InstallReferrerClient() { override fun getInstallReferrer(): ReferrerDetails = throw RemoteException() }).handleInstallReferrer(0)
        assertFalse(prefs.contains("is_referrer_updated"))
        h(Ref("utm_source=google")).handleInstallReferrer(2)
        // A non-zero response code marks the referrer as updated without saving a referrer string.
        assertTrue(prefs.getBoolean("is_referrer_updated", false)); assertFalse(prefs.contains("install_referrer"))
        h(Ref("utm_source=google")).handleInstallReferrer(0)
        // On success, a referrer with utm_source=google is not saved, while one with
        // utm_source=facebook is.
        assertFalse(prefs.contains("install_referrer"))
        h(Ref("utm_source=facebook")).handleInstallReferrer(0)
        assertEquals("utm_source=facebook", prefs.getString("install_referrer", null))
    }

    @Test fun bottomSheetInsetsCallback() {
        val dlg = com.google.android.material.bottomsheet.BottomSheetDialog(app); val d = h(dlg); val ins = WindowInsetsCompat(null)
        // The insets come back unchanged.
        assertSame(ins, d.onApplyWindowInsets(dlg.y, ins))
        d.onApplyWindowInsets(dlg.y, ins)
        // After two applications, the dialog still holds a single entry.
        assertEquals(listOf(dlg.C), dlg.v.m0)
        assertSame(dlg.window, dlg.C.window)
    }

    @Test fun signalResults() {
        val ok = aj(); val sig = com.google.android.gms.ads.nonagon.signalgeneration.r_2()
        h(ok).o(sig)
        assertSame(sig, (ok.result as Ot).a)
        val bad = aj(); h(bad).p(RuntimeException("no"))
        // A success stores the given signal as the result unchanged. A failure keeps the exception
        // message along with the value 5.
        assertEquals("no", (bad.result as Vx).a); assertEquals(5, (bad.result as Vx).b)
    }

    @Test fun webViewProviderFactory() {
        val handler = InvocationHandler { _, m, _ -> if (m.name == "toString") "boundary" else null }
        val f = object : WebViewProviderFactoryBoundaryInterface {
            override fun getStatics() = handler
            override fun createWebView(webView: WebView) = handler
            override fun getSupportedFeatures() = arrayOf("A")
        }
        val d = h(f)
        // Calls on the returned objects reach the boundary InvocationHandler, which is why
        // toString yields "boundary". The feature list is passed through as is.
        assertEquals("boundary", d.getStatics().toString())
        assertArrayEquals(arrayOf("A"), d.getWebViewFeatures())
        assertEquals("boundary", d.createWebView(WebView(app)).toString())
    }

    @Test fun contentInfoFromClip() {
        val clip = ClipData.newPlainText("l", "t"); val uri = Uri.parse("https://x.y")
        val b = DelegatingHolder(clip, 1).apply { n(1); l(uri); d(Bundle().apply { putInt("k", 3) }) }
        val info = b.build().a.e()
        // The built info keeps the same ClipData instance and the source, flags, link and extras
        // set on the builder.
        assertSame(clip, info.clip); assertEquals(1, info.source); assertEquals(1, info.flags)
        assertEquals(uri, info.linkUri); assertEquals(3, info.extras!!.getInt("k"))
    }

    @Test fun roomMigrations() {
        val d = DelegatingHolder(24); val m = listOf(androidx.room.migration.Migration(1, 3), androidx.room.migration.Migration(1, 2), androidx.room.migration.Migration(2, 3), androidx.room.migration.Migration(1, 2))
        d.addMigrations(*m.toTypedArray())
        val map = d.delegate as Map<*, *>
        // Migrations are grouped by start version and then by end version, both sorted. For 1→3,
        // 1→2, 2→3, 1→2, that gives {1: {2, 3}, 2: {3}}.
        assertEquals(listOf(1, 2), map.keys.toList())
        assertEquals(listOf(2, 3), (map[1] as TreeMap<*, *>).keys.toList())
        // The later duplicate 1→2 replaces the earlier one.
        assertSame(m[3], (map[1] as Map<*, *>)[2])
    }

    @Test fun adMobTestExtras() {
        val d = DelegatingHolder(4); val rb = d.delegate as J2.z0_2; val dev = "B3EEABB8EE11C2BE770B684D95219ECB"
        val x = Bundle().apply { putBoolean("_emulatorLiveAds", false) }
        d.setTestExtras(x)
        // The extras bundle is stored under the adapter's class name. With _emulatorLiveAds false
        // the device id is listed, and after extras with it true the id is gone.
        assertSame(x, rb.b.getBundle(AdMobAdapter::class.java.name)); assertTrue(rb.d.contains(dev))
        d.setTestExtras(Bundle().apply { putBoolean("_emulatorLiveAds", true) })
        assertFalse(rb.d.contains(dev))
    }
}
