/*
 * Exercises TypedDelegate, a single class whose behaviour is picked by its constructor arguments,
 * usually a target plus an int tag. Each test builds it for one role and drives the callbacks that
 * role answers, from handlers and Rx errors to menu callbacks, Glide loader factories, JSON
 * encoding and window insets. Helper functions build dynamic proxies that record or ignore calls,
 * menus whose root can be chosen, and insets with given system window sizes. Several tests switch
 * static flags on and set them back afterwards.
 */
package app.bridge

import android.content.Context
import android.graphics.Insets
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.query.QueryInfoGenerationCallback
import com.google.android.gms.internal.ads.Hi
import com.google.android.gms.internal.ads.Ti
import app.stream.db.StreamStore
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import com.google.android.gms.internal.ads.us_2
import com.google.android.gms.internal.ads.T7
import com.google.android.gms.internal.ads.r8_2
import com.protube.adsfree.vanced.App
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// TypedDelegate's roles.
@RunWith(RobolectricTestRunner::class)
class TypedDelegateTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    private inline fun <reified T> proxy(h: InvocationHandler) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java), h) as T
    /**
     * Every Menu call goes to a proxy that returns null, and getRootMenu returns root, or the menu
     * itself when none is given, so the same helper makes both a root menu and a submenu.
     */
    private fun menu(root: androidx.appcompat.view.menu.MenuBuilder? = null): androidx.appcompat.view.menu.MenuBuilder = object : androidx.appcompat.view.menu.MenuBuilder(), Menu by proxy<Menu>({ _, _, _ -> null }) { override fun getRootMenu() = root ?: this }
    private fun insets(l: Int, t: Int, r: Int, b: Int) = WindowInsetsCompat(WindowInsets.Builder().setSystemWindowInsets(Insets.of(l, t, r, b)).build())

    @Test fun asyncHandler() {
        // Tag 21 with no target gives a Handler as target. A message sent through it must run on
        // the main looper and be flagged asynchronous.
        val h = TypedDelegate(21).target as Handler
        val m = Message.obtain()
        h.sendMessage(m)
        assertTrue(h.looper == Looper.getMainLooper() && m.isAsynchronous)
    }

    @Test fun appEvents() {
        // r_2.i(ctx) runs first. The "off" event, sent while UserSettingsManager.g is false, must
        // not be logged; the activate event, sent while it is true, must be.
        com.facebook.r_2.i(ctx)
        val d = TypedDelegate(ctx)
        com.facebook.UserSettingsManager.g.value = false
        d.A(Bundle(), "off")
        com.facebook.UserSettingsManager.g.value = true
        d.A(Bundle(), "fb_mobile_activate_app")
        // Only the text before " app=" is compared, so the rest of the logged line does not affect
        // the result.
        assertEquals(listOf("event fb_mobile_activate_app"), ShadowLog.getLogsForTag("AppEvents").map { it.msg.substringBefore(" app=") })
    }

    @Test fun bannerSignals() {
        // Tag 0 around a j_2 built from the context gives a future from a_5() that is already done
        // when returned.
        assertTrue(TypedDelegate(com.google.android.gms.ads.nonagon.signalgeneration.j_2(ctx), 0).a_5().isDone)
    }

    @Test fun rxErrors() {
        val got = ArrayList<Throwable>()
        val t = Thread.currentThread()
        val old = t.uncaughtExceptionHandler
        // The thread's handler is swapped so that forwarded errors are collected rather than
        // failing the test, and it is restored in finally.
        t.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> got.add(e) }
        try {
            val d = TypedDelegate(0, false)
            val ise = IllegalStateException("s")
            d.accept(UndeliverableException(ise)); d.accept(CompositeException(listOf(IOException(), ise))); d.accept(Exception("other"))
            // Of the three errors, only a single IllegalStateException reaches the handler, and
            // exactly one Undeliverable line is logged under App.TAG.
            assertEquals(listOf(ise), got)
            assertEquals(1, ShadowLog.getLogsForTag(App.TAG).count { it.msg.startsWith("RxJavaPlugin: Undeliverable") })
            // An UndeliverableException with no cause makes accept throw NullPointerException.
            assertThrows(NullPointerException::class.java) { d.accept(UndeliverableException(null)) }
        } finally { t.uncaughtExceptionHandler = old }
    }

    @Test fun latch() {
        // Tag 22 gives a CountDownLatch as target; success, cancellation and failure must each
        // bring its count to zero.
        listOf<(TypedDelegate) -> Unit>({ it.onSuccess(null) }, { it.onCanceled() }, { it.onFailure(null) }).forEach {
            val d = TypedDelegate(22)
            it(d)
            assertEquals(0L, (d.target as CountDownLatch).count)
        }
    }

    @Test fun menus() {
        val root = menu()
        val sub = menu(root)
        val opened = ArrayList<Any>()
        // The delegate impl is set up with V true and a single open panel whose menu is root, and
        // B.callback records each menu-open call.
        val y = androidx.appcompat.app.AppCompatDelegateImpl().apply { V = true; b0 = arrayOf(androidx.appcompat.app.AppCompatDelegateImpl.PanelFeatureState().apply { h = root; isOpen = true }) }
        y.B.callback = androidx.appcompat.app.AppCompatDelegateImpl.MenuCallback { id, m -> opened.add(id to m) }
        val d = TypedDelegate(y, 0)
        // Both opens return true, but only opening the root menu reaches the callback, with id
        // 108.
        assertTrue(d.onOpenSubMenu(sub) && d.onOpenSubMenu(root))
        assertEquals(listOf(108 to root), opened)
        // Closing a menu that belongs to no panel leaves the panel open. Closing sub, whose root
        // is the panel's menu, closes the panel, and so does closing root with the all-closing
        // flag.
        d.onCloseMenu(menu(), false)
        assertTrue(y.b0[0].isOpen)
        d.onCloseMenu(sub, false)
        assertFalse(y.b0[0].isOpen)
        y.b0[0].isOpen = true
        d.onCloseMenu(root, true)
        assertFalse(y.b0[0].isOpen)
    }

    @Test fun metrics() {
        val h = I2.h_2()
        val start = System.currentTimeMillis() - 500
        // g is called with id 1 and m with name load and id 2, both from a start 500 ms in the
        // past. h.x must then hold at least 500 for id 1 and for load, and an entry for id 2.
        TypedDelegate(h, 0).run { g(1, start); m("load", 2, start) }
        assertTrue(h.x.byId[1]!! >= 500 && h.x.byName["load"]!! >= 500 && h.x.byId.containsKey(2))
    }

    @Test fun jsSessions() {
        // Ti.M.e is true only while the StreamStore is built, and finally resets it even if
        // construction throws.
        val wv = WebView(ctx); Ti.M.e = true
        val svc = try { StreamStore(Hi(), wv).adapter as Map<*, *> } finally { Ti.M.e = false }
        // The listener registered on the WebView under omidJsSessionService is driven through
        // proxies. The reply runs the callable given to getOrCreatePeer, and every posted message
        // reports no ports.
        val d = proxy<WebMessageListenerBoundaryInterface>(webviewcompat.WebViewProviders.providerFor(wv).listeners["omidJsSessionService"]!!)
        val reply = InvocationHandler { _, m, a -> if (m.name == "getOrCreatePeer") (a[0] as Callable<*>).call() else null }
        fun post(data: String) = d.onPostMessage(wv, InvocationHandler { _, m, _ ->
            if (m.name == "getPorts") arrayOf<InvocationHandler>() else data }, Uri.EMPTY, true, reply)
        post("""{"method":"startSession","data":{"adSessionId":"s1"}}""")
        val s = svc["s1"] as us_2
        // A malformed message and a finish for an unknown session id change nothing, so s1 stays
        // started and unfinished.
        post("bad"); post("""{"method":"finishSession","data":{"adSessionId":"nope"}}""")
        assertTrue(s.started && !s.f)
        post("""{"method":"finishSession","data":{"adSessionId":"s1"}}""")
        // Finishing s1 marks it finished and removes it from the adapter map.
        assertTrue(s.f && svc.isEmpty())
        assertEquals(listOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"), d.getSupportedFeatures()!!.toList())
    }

    @Test fun closeDrawer() {
        val dl = androidx.drawerlayout.widget.DrawerLayout(ctx)
        val dr = View(ctx)
        dl.addView(dr, FrameLayout.LayoutParams(10, 10, Gravity.START))
        // The delegate's h returns false while the drawer has lock mode 2 and true with mode 0. It
        // also returns false for a view added with default layout parameters.
        val d = TypedDelegate(dl, 0)
        dl.setDrawerLockMode(dr, 2)
        assertFalse(d.h(dr))
        dl.setDrawerLockMode(dr, 0)
        assertTrue(d.h(dr))
        assertFalse(d.h(View(ctx).also { dl.addView(it) }))
    }

    @Test fun shiftChanges() {
        val got = ArrayList<List<Any?>>()
        // n_2 forwards to a proxy that records each call's name and its arguments after the first.
        // With offset 3, a move from 2 to 4 arrives as 5 to 7, and inserts, removals and changes
        // at 2 arrive at 5 with count 4 and the payload kept.
        val n = V6.n_2(proxy { _, m, a -> got.add(listOf(m.name) + a.drop(1)); null }).apply { offset = 3 }
        TypedDelegate(n, 0).run { onMoved(2, 4); onInserted(2, 4); onRemoved(2, 4); onChanged(2, 4, "p") }
        assertEquals(listOf(listOf("b", 5, 7), listOf("f", 5, 4), listOf("e", 5, 4), listOf("c", 5, 4, "p")), got)
    }

    @Test fun glideFactories() {
        val m = com.bumptech.glide.load.model.MultiModelLoaderFactory()
        // Tag 3 around the ContentResolver acts as a Uri loader factory: build returns a UriLoader
        // bound to the delegate, and a LocalUriFetcher on that resolver.
        val u = TypedDelegate(ctx.contentResolver, 3)
        assertSame(u, (u.build(m) as com.bumptech.glide.load.model.UriLoader).factory)
        assertSame(ctx.contentResolver, (u.build(Uri.EMPTY) as com.bumptech.glide.load.data.LocalUriFetcher).resolver)
        // Tag 1 around the AssetManager does the same for assets, building AssetPathFetchers with
        // the given path. Tag 4 with no target builds a C1.a_2 whose helper is the delegate's own
        // target.
        val a = TypedDelegate(ctx.assets, 1)
        assertSame(a, (a.build(m) as com.bumptech.glide.load.model.AssetUriLoader).factory)
        assertEquals("p", (a.buildFetcher(ctx.assets, "p") as com.bumptech.glide.load.data.AssetPathFetcher).path)
        val h = TypedDelegate(4)
        assertSame(h.target, (h.build(m) as C1.a_2).helper)
    }

    @Test fun toJson() {
        // Tag 0 around a P4.d_2 encodes a map as JSON and leaves out null values; a NaN makes u
        // return an empty string instead of throwing.
        val d = TypedDelegate(P4.d_2(false, false, 0, false), 0)
        assertEquals("{\"a\":[1,\"x\"]}", d.u(mapOf("a" to listOf(1, "x"), "b" to null)))
        assertEquals("", d.u(mapOf("n" to Double.NaN)))
    }

    @Test fun insetPadding() {
        val v = View(ctx)
        val i = insets(1, 2, 3, 4)
        // The same insets object comes back, and the view takes the left, right and bottom insets
        // as padding while the top stays 0.
        assertSame(i, TypedDelegate(W3.g_2(v), 0).onApplyWindowInsets(v, i))
        assertEquals(listOf(1, 0, 3, 4), listOf(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom))
    }

    @Test fun loadAd() {
        // For both settings of r8_2.j and T7.Xa, z must fail with the same message. The loop idles
        // the main looper up to about 100 times, 10 ms apart, because the failure may arrive
        // later.
        for (on in listOf(false, true)) {
            r8_2.j.value = on; T7.Xa.value = on; var err: String? = null
            TypedDelegate.z(ctx, com.google.android.gms.ads.AdRequest(Any()), object : QueryInfoGenerationCallback() { override fun onFailure(error: String) { err = error } })
            for (i in 0..100) { shadowOf(Looper.getMainLooper()).idle(); if (err != null) break; Thread.sleep(10) }
            assertEquals("Query info generation is unavailable", err)
        }
        // Both flags are set back to false for later tests.
        r8_2.j.value = false; T7.Xa.value = false
    }
}
