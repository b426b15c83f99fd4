/*
 * Robolectric tests for Dispatcher, whose constructor argument, together with a numeric kind where
 * one is given, decides which role the object plays. Each test wraps one real platform or library
 * object, calls the one method that role exposes, and asserts on the wrapped object or on what the
 * call produced. Only the application context is shared between tests, but static holders such as
 * LatestValue.instance keep whatever the last call wrote.
 */
package app.core4

import android.app.AlertDialog
import android.content.ClipData
import android.os.Bundle
import android.view.ContentInfo
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.local.feed.FeedFragment
import com.protube.adsfree.vanced.player.playqueue.*
import dialog.ActionEntry
import feeditems.StreamFeedItem
import gif.GifHeaderReader
import media.DialogHeader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import persistence.FileStore
import stream.StreamEntry
import stream.StreamKind
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Dispatcher kinds run on the app's fragments, workers, dialogs and files. */
@RunWith(RobolectricTestRunner::class)
class DispatcherTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs the activity through its full setup, so its window and callbacks exist before a test
     * uses them.
     */
    private fun <T : android.app.Activity> act(c: Class<T>) = Robolectric.buildActivity(c).setup().get()
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun labels(d: AlertDialog) = (0 until d.listView.adapter.count).map { d.listView.adapter.getItem(it).toString() }

    @Test fun contentInfoWrapped() {
        val clip = ClipData.newPlainText("l", "t")
        val c = DelegatingHolder(ContentInfo.Builder(clip, 2).setFlags(1)).build().a
        assertSame(clip, c.a())
        // Source 2 and flags 1 given to the builder must come back from the two accessors in that
        // order, and the ClipData must be the same instance.
        assertEquals(listOf(2, 1), listOf(c.g(), c.e0()))
        assertTrue(c.toString().startsWith("ContentInfoCompat{"))
    }

    @Test fun deferredTaskRuns() {
        var n = 0
        // The counter ending at 1 shows that accept runs the wrapped task exactly once per call,
        // even with a null argument.
        Dispatcher(tasks.DeferredTask { n++ }, 13).accept(null)
        assertEquals(1, n)
    }

    @Test fun adNotLoadedReported() {
        // Values start at 5 of 9 so that the later -1 pair proves accept reset both.
        val l = bridge.ProgressTracker(app).apply { currentProgress.set(5); maxProgress.set(9) }
        Dispatcher(l, 0).accept(null)
        assertEquals(listOf(-1, -1), listOf(l.currentProgress.get(), l.maxProgress.get()))
        assertEquals(app.getString(R.string.ad_not_loaded), l.notificationUpdater.value)
        val s = bridge.LatestValue.instance.value as bridge.LoadProgress
        assertEquals(listOf(-1, -1, R.string.ad_not_loaded), listOf(s.progress, s.maxProgress, s.messageResId))
    }

    @Test fun panelMenuCallbacks() {
        val w = act(FragmentActivity::class.java).window
        val calls = ArrayList<String>()
        // Records each callback as its name plus its first argument and returns false for
        // primitive boolean methods, because null there could not be unboxed; every other method
        // gets null.
        w.callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, a ->
            calls += m.name + a?.get(0); if (m.returnType == Boolean::class.javaPrimitiveType) false else null } as Window.Callback
        val d = Dispatcher(AppCompatDelegateImpl(w), 0)
        val m = object : MenuBuilder(), Menu by (Proxy.newProxyInstance(Menu::class.java.classLoader, arrayOf(Menu::class.java)) { _, _, _ -> null } as Menu) {}
        d.onCloseMenu(m, true)
        assertTrue(d.onOpenSubMenu(m))
        // Both menu events must reach the window callback with feature id 108, the close first and
        // the open second.
        assertEquals(listOf("onPanelClosed108", "onMenuOpened108"), calls)
    }

    @Test fun glideLoaders() {
        assertSame(app.resources, (Dispatcher(app.resources, 2).build(MultiModelLoaderFactory()) as ResourceLoader).resources)
        val d = Dispatcher(app.contentResolver, 0)
        // Around a ContentResolver the dispatcher is its own UriLoader factory, and its build(uri)
        // then yields a LocalUriFetcher for that same Uri.
        assertSame(d, (d.build(MultiModelLoaderFactory()) as UriLoader).factory)
        val u = android.net.Uri.parse("content://a/b")
        assertSame(u, (d.build(u) as com.bumptech.glide.load.data.LocalUriFetcher).uri)
    }

    @Test fun lottieParsedAndCached() {
        val d = Dispatcher(DelegatingHolder(H6.g_2(app)), network.UrlFetcher())
        val json = """{"v":"5"}""".toByteArray()
        assertNotNull(d.parseLottieResult(app, "h/a.json", json.inputStream(), null, "k").value)
        // A .lottie URL is read as a zip even with a query string after it and a text/plain
        // content type.
        val z = ByteArrayOutputStream().also { ZipOutputStream(it).use { o -> o.putNextEntry(ZipEntry("a.json")); o.write(json) } }
        assertNotNull(d.parseLottieResult(app, "h/b.lottie?v=2", z.toByteArray().inputStream(), "text/plain", null).value)
        val g = ByteArrayOutputStream().also { GZIPOutputStream(it).use { o -> o.write(json) } }
        assertNotNull(d.parseLottieResult(app, "c.tgs", g.toByteArray().inputStream(), null, "k").value)
        assertNull(d.parseLottieResult(app, "d", "x".byteInputStream(), null, "k").value)
        val names = File(app.cacheDir, "lottie_network_cache").list()!!.sorted()
        // Cache names drop '/' and '.' from the URL: "h/a.json" becomes lottie_cache_hajson.json,
        // "c.tgs" is stored as .gz, the failed "d" stays a .temp.json file, and the b.lottie call,
        // made with a null key, left no file.
        assertEquals(listOf("lottie_cache_ctgs.gz", "lottie_cache_d.temp.json", "lottie_cache_hajson.json"), names)
    }

    @Test fun cachedSettingsRead() {
        val dir = app.filesDir
        val d = Dispatcher(FileStore(dir))
        assertNull(d.readCachedSettings())
        val f = File(dir, "com.crashlytics.settings.json")
        f.writeText("""{"a":1}""")
        assertEquals(1, d.readCachedSettings()!!.getInt("a"))
        f.writeText("bad")
        // A missing file and a file holding non-JSON text both give null rather than an exception.
        assertNull(d.readCachedSettings())
    }

    @Test fun gifReaderRecycled() {
        val d = Dispatcher(8)
        val r = GifHeaderReader().apply { rawData = ByteBuffer.allocate(1); header = 1 }
        d.recycle(r)
        assertEquals(listOf(null, null), listOf(r.rawData, r.header))
        // Recycling clears both fields and pushes the reader onto the ArrayDeque target, so peek
        // returns that same instance for reuse.
        assertSame(r, (d.target as ArrayDeque<*>).peek())
    }

    @Test fun cachedThreadPool() {
        val p = Dispatcher(threads.WorkerThreadFactory("w")).target as ThreadPoolExecutor
        // Core 0, an unbounded maximum, a 60-second keep-alive and a hand-off SynchronousQueue:
        // each task takes an idle or a new thread, and idle threads end after a minute.
        assertEquals(listOf(0, Int.MAX_VALUE, 60L), listOf(p.corePoolSize, p.maximumPoolSize, p.getKeepAliveTime(TimeUnit.SECONDS)))
        assertTrue(p.queue is SynchronousQueue)
        // The factory names its first thread with the prefix and the number 1; get() waits for the
        // task to run there.
        assertEquals("w-1", p.submit<String> { Thread.currentThread().name }.get())
    }
}
