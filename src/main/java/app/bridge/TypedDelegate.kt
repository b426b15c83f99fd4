/*
 * Routes many unrelated callback interfaces through one class: each instance keeps an integer kind
 * and an untyped target, and each method casts target to the type it needs. A delegate therefore
 * works only through the interfaces that match the target it was built with; a mismatched call
 * fails with a ClassCastException. Only onNext, onError and build(MultiModelLoaderFactory) branch
 * on kind; the other methods assume their target type. The main flows are an RxJava error handler,
 * a queue-event subscriber that keeps a MediaSourceManager's sources in step with its queue, a
 * subscriptions-list observer, latch-releasing task listeners, Glide loader factories,
 * offset-shifting list update forwarding, and a WebView message listener that parses session
 * commands.
 */
package app.bridge

import app.stream.db.StreamStore

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.os.HandlerCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.webkit.WebMessageCompat
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.work.impl.WorkDatabase

import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.facebook.UserSettingsManager
import com.facebook.appevents.InternalAppEventsLogger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.query.QueryInfoGenerationCallback
import com.google.android.gms.internal.ads.Ew
import com.google.android.gms.internal.ads.Sq
import com.google.android.gms.internal.ads.T7
import com.google.android.gms.internal.ads.fC
import com.google.android.gms.internal.ads.mc
import com.google.android.gms.internal.ads.nt
import com.google.android.gms.internal.ads.r8_2
import com.google.android.gms.internal.ads.us_2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture
import com.protube.adsfree.vanced.App

import errorui.ErrorNotifier
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.ProtocolViolationException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import mediasources.PlaceholderMediaSource
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import playback.MediaSourceManager
import playback.WatcherTask
import playerui.PlayerUiEvent
import queueevents.MoveEvent
import queueevents.QueueEvent
import queueevents.RemoveEvent
import queueevents.ReorderEvent
import subscriptions.SubscriptionsFragment
import util.ExceptionChecks

import java.io.IOException
import java.io.InterruptedIOException
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.net.SocketException
import java.util.concurrent.CountDownLatch

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose callback whose behaviour is selected by [kind]; [target] holds the object it works on.
 */
class TypedDelegate(@JvmField var target: Any?, @JvmField val kind: Int) : WebMessageListenerBoundaryInterface,
    ModelLoaderFactory,
    AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory,
    Subscriber<Any?>, Observer<Any?>,
    nt, N3.f_2, ListUpdateCallback,
    OnApplyWindowInsetsListener,
    OnSuccessListener,
    OnFailureListener,
    OnCanceledListener,
    Ew,
    Consumer<Any?>,
    AccessibilityViewCommand, MenuPresenter.Callback {

    /**
     * Stores the database as target under kind 17. No when branch here matches 17, so every kind
     * check sends it to the else case.
     */
    constructor(workDatabase: WorkDatabase) : this(workDatabase, 17)

    /**
     * The Boolean is ignored. It only gives this constructor a signature apart from constructor(i:
     * Int), so target stays null and the caller sets it afterwards, as onPostMessage does for
     * ports.
     */
    constructor(i: Int, b: Boolean) : this(null, i)

    /**
     * The kind picks what target holds: 21 a main-looper Handler, 13 an AccessibilityActionCompat bound to this
     * delegate, 23 a SharedPreferences, 22 a CountDownLatch of one, 4 an m1.d_2, and any other
     * kind an empty HashMap.
     */
    constructor(i: Int) : this(null, i) {
        target = when (i) {
            21 -> {
                val mainLooper = Looper.getMainLooper()
                // From API 28 the Handler comes from HandlerCompat.createAsync; older releases reach the
                // Handler(Looper, Callback, boolean) constructor by reflection, passing true as
                // the flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    HandlerCompat.createAsync(mainLooper)
                } else {
                    // Reflection is needed here because the Handler constructor that takes a
                    // Boolean flag is not public API on these releases.
                    try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        ).newInstance(mainLooper, null, true)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor itself is rethrown as is when
                        // it is a RuntimeException or Error, and is wrapped in a RuntimeException
                        // otherwise.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    } catch (e: ReflectiveOperationException) {
                        // When the constructor cannot be found or invoked, a plain Handler on the
                        // main looper is used in its place.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    }
                }
            }
            // The action is built with this delegate passed in, so the action and the delegate
            // refer to each other.
            13 -> AccessibilityNodeInfoCompat.AccessibilityActionCompat(this)
            23 -> com.facebook.r_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
            22 -> CountDownLatch(1)
            4 -> m1.d_2(1)
            else -> HashMap<Any, Any>()
        }
    }

    /**
     * Kind 24 holds an InternalAppEventsLogger for this application id. The A method depends on
     * this kind or the one-argument Context constructor.
     */
    constructor(context: Context, applicationId: String?) : this(InternalAppEventsLogger(context, applicationId), 24)

    /**
     * Kind 28 holds the object g0.h_2 builds for the view.
     */
    constructor(view: TextView) : this(g0.h_2(view), 28)

    constructor(context: Context?) : this(InternalAppEventsLogger(context, null), 24)

    /**
     * Kind 20 holds a GestureDetector created with a null Handler.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(GestureDetector(context, listener, null), 20)

    private fun ignoreCompletion() {
    }

    private fun ignoreCancellation() {
    }

    private fun ignoreError(e: Throwable?) {
    }

    fun E(context: Int, event: Int, which: Int): Boolean {
        return false
    }

    /**
     * Needs a delegate built with a Context constructor, because target is cast to
     * InternalAppEventsLogger.
     */
    fun A(appContext: Bundle, exceptionMessage: String?) {
        // The call goes through only while UserSettingsManager.b() is true.
        if (UserSettingsManager.b()) (target as InternalAppEventsLogger).f(appContext, exceptionMessage)
    }

    /**
     * Calls O4 on the target with its own s field, the format string BANNER, an empty Bundle and
     * zero. It returns the future taken from the result's b.e().
     */
    override fun a_5(): ListenableFuture<Any?> {
        val e = target as com.google.android.gms.ads.nonagon.signalgeneration.j_2
        return e.O4(e.s, null, "BANNER", null, null, 0, null,
            Bundle()
        , null).b.e() as ListenableFuture<Any?>
    }

    /**
     * Handles errors RxJava reports. It unwraps an UndeliverableException, then scans each inner
     * exception in order. An I/O or interruption cause anywhere in a candidate's chain ends
     * handling quietly. A null, argument, state or protocol cause sends that candidate to the
     * thread's uncaught-exception handler. If no candidate matches, the throwable is only logged.
     */
    override fun accept(t: Any?) {
        var throwable = t as Throwable
        Log.e(
            App.TAG,
            "RxJavaPlugins.ErrorHandler called with -> : throwable = [" + throwable.javaClass.name + "]"
        )
        if (throwable is UndeliverableException) {
            // The wrapped cause replaces the wrapper so the checks below see the real error. A
            // wrapper with no cause makes the !! throw.
            throwable = throwable.cause!!
        }
        // A CompositeException is expanded into its inner exceptions; any other throwable is checked on its
        // own.
        val undeliverables: List<Throwable> =
            if (throwable is CompositeException) throwable.exceptions else listOf(throwable)
        // The first matching candidate decides the outcome. For a CompositeException holding an
        // IOException and then an IllegalStateException, the loop returns on the IOException and
        // the crash path is never reached.
        for (candidate in undeliverables) {
            // Check whether this exception is a known unrecoverable error
            if (ExceptionChecks.hasCause(
                    candidate, true, IOException::class.java,
                    SocketException::class.java,
                    InterruptedException::class.java,
                    InterruptedIOException::class.java
                )
            ) {
                return
            }
            // Check whether this exception has likely caused the protocol to be violated
            if (ExceptionChecks.hasCause(
                    candidate, true, NullPointerException::class.java,
                    IllegalArgumentException::class.java,
                    ProtocolViolationException::class.java,
                    MissingBackpressureException::class.java,
                    IllegalStateException::class.java
                )
            ) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), candidate)
                return
            }
        }
        // Reached only when no candidate matched either group. The log carries the unwrapped
        // throwable.
        Log.e(App.TAG, "RxJavaPlugin: Undeliverable Exception received: ", throwable)
    }


    override fun onComplete() {
    }

    override fun onSubscribe(disposable: Disposable) {
    }

    /**
     * The latch starts at one, so the first of onSuccess, onCanceled or onFailure releases the waiter. Later
     * calls leave it at zero.
     */
    override fun onSuccess(o: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kind 5 treats the event as a queue change for a MediaSourceManager target. Every other kind
     * treats it as the loaded subscriptions list for a SubscriptionsFragment target.
     */
    override fun onNext(event: Any?) {
        when (kind)
        {
            5 -> {
            val tag = event as QueueEvent
            val player = target as MediaSourceManager

            // An empty queue that will receive no more items leaves nothing to play, so the
            // service is released and stopped. No further event is requested in this branch.
            if (player.queue.isEmpty() && player.queue.isComplete()) {
                player.controller.service.apply {
                    release()
                    stopSelf()
                }
            } else {

                // The event type is mapped through w.e_2.d to a case number. The block's value
                // says whether the playlist must later be padded with placeholders to the queue
                // size.
                val fillPlaceholders = when (w.e_2.d(tag.type())) {
                    // Cases 0 and 7 rebuild all sources, so the padding loop below must refill the
                    // playlist.
                    0, 7 -> {
                        player.resetSources()
                        true
                    }
                    // Case 1 concerns the current item. If the source at the queue index needs
                    // replacing for that item, a placeholder takes its slot under the sources
                    // lock, with the handler and a WatcherTask for the player. Otherwise the
                    // current item is synced. A null item or source skips both.
                    1 -> {
                        val playerIndex = player.queue.getIndex()
                        val videoId = player.queue.getItem()
                        val positionEntry =
                            player.sources.get(playerIndex)
                        if (videoId != null && positionEntry != null) {
                            if (positionEntry.needsReplacement(
                                    videoId,
                                    true
                                )
                            ) {
                                val sources = player.sources
                                val handler = player.handler
                                val task = WatcherTask(player, 0)
                                synchronized(sources) {
                                    // The identity check skips the update when the slot already
                                    // holds the shared placeholder instance.
                                    if (sources.get(playerIndex) !== PlaceholderMediaSource.INSTANCE) {
                                        sources.update(
                                            playerIndex,
                                            PlaceholderMediaSource.INSTANCE,
                                            handler,
                                            task
                                        )
                                    }
                                }
                            } else {
                                player.syncCurrentItem()
                            }
                        }
                        false
                    }
                    // Case 2 changes nothing directly and relies on the padding loop to grow the
                    // playlist to the queue size.
                    2 -> true
                    3 -> {
                        val sources = player.sources
                        // Removal runs under the sources lock. An index below zero or above the
                        // playlist size is ignored.
                        val index = (tag as RemoveEvent).removeIndex()
                        synchronized(sources) {
                            if (index >= 0 && index <= sources.playlist.getSize()) {
                                sources.playlist.removeMediaSource(index)
                            }
                        }
                        false
                    }
                    4 -> {
                        (tag as MoveEvent).apply {
                            // Moves and reorders are handled the same way, by moving the source
                            // from one index to the other.
                            player.sources.move(fromIndex(), toIndex())
                        }
                        false
                    }
                    5 -> {
                        (tag as ReorderEvent).apply {
                            player.sources.move(fromIndex(), toIndex())
                        }
                        false
                    }
                    else -> false
                }

                // Pad the playlist with placeholders until it matches the queue size
                if (fillPlaceholders) {
                    // The size check runs outside the lock, and each add takes the lock again.
                    // With a queue of 5 and a playlist of 3, two placeholders are added in two
                    // separate locked steps.
                    while (player.sources.playlist.getSize() < player.queue.size()) {
                        synchronized(player.sources) {
                            player.sources.playlist.addMediaSource(PlaceholderMediaSource.INSTANCE)
                        }
                    }
                }
                // Cases 0, 1, 5 and 7 load right away. Every other case goes through loadRequests,
                // stamped with the current time.
                when (w.e_2.d(tag.type())) {
                    0, 1, 5, 7 -> player.loadImmediately()
                    else -> player.loadRequests.request(System.currentTimeMillis())
                }

                // Only cases 2 to 5 notify the controller of a queue update and publish UI event
                // 27.
                when (w.e_2.d(tag.type())) {
                    2, 3, 4, 5 -> {
                        val controller = player.controller
                        controller.notifyQueueUpdate()
                        controller.uiEvents.publish(PlayerUiEvent(27))
                    }
                    else -> {}
                }
                val queue = player.queue
                // nearEnd holds when at most one item is left from the current index. With size 10
                // and index 9, 10 - 9 = 1, so it holds.
                val nearEnd = queue.size() - queue.getIndex() <= 1
                // An incomplete queue near its end has its sources reset and fetches more items.
                if (!queue.isComplete() && nearEnd) {
                    player.resetSources()
                    player.queue.fetch()
                }
                // The next event is requested only after this one is handled, so queue events
                // arrive one at a time.
                player.subscription.request(1L)
            }

        }
            else -> {
            // The list is stored on the fragment and the progress bar is hidden. A null list makes
            // the !! throw, and an empty list shows the empty-state view instead of the item list.
            val res = event as List<Nothing>?
            (target as SubscriptionsFragment).apply {
                subscriptions = res
                progressBar.visibility = View.GONE
                if (res!!.isEmpty()) {
                    emptyStateView.visibility = View.VISIBLE
                } else {
                    itemsList.visibility = View.VISIBLE
                }
            }
        }}
    }

    /**
     * getRootMenu() returns the root menu, so any other menu here is a submenu of that root.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val parentMenu = menu.getRootMenu()
        val subMenu = parentMenu !== menu
        (target as AppCompatDelegateImpl).apply {
            // Looks for the panel whose menu field h is the root menu. A null b0 or no match means
            // nothing is done.
            val panel = b0?.find { it != null && it.h === parentMenu }
            if (panel != null) {
                if (subMenu) {
                    // For a submenu, w is called with the panel's a field before y closes the
                    // panel with true.
                    w(panel.a, panel, parentMenu)
                    y(panel, true)
                } else {  // Close the panel.
                    y(panel, allMenusAreClosing)
                }
            }
        }
    }

    /**
     * appContext is used as a start time in milliseconds. A value taken 1500 ms earlier is
     * reported to x.m as 1500, together with time.
     */
    override fun g(time: Int, appContext: Long) {
        (target as I2.h_2).x.m(time, System.currentTimeMillis() - appContext)
    }

    /**
     * Lists the features this listener declares to the WebView support boundary.
     * WEB_MESSAGE_ARRAY_BUFFER matches the payload branch in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String?>? {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Lock mode 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN. A drawer view in any other mode is closed
     * with animation and true is returned. A non-drawer view or a locked-open drawer returns
     * false.
     */
    override fun h(target1: View): Boolean {
        (target as DrawerLayout).apply {
            if (DrawerLayout.isDrawerView(target1) && getDrawerLockMode(target1) != 2) {
                closeDrawer(target1, true)
                return true
            }
            return false
        }
    }

    /**
     * Every list callback shifts positions by the offset from n(). The second argument of onMoved
     * is the destination position despite its name, so it is shifted too: a move from 0 to 3 with
     * offset 2 is forwarded as 2 to 5.
     */
    override fun onMoved(positionStart: Int, itemCount: Int) {
        (target as V6.n_2).apply {
            val offSet = n()
            c.b(this, offSet + positionStart, offSet + itemCount)
        }
    }

    /**
     * Kind 3 gives a UriLoader that uses this delegate's build(Uri) as its fetcher factory. Kind 1
     * gives an AssetUriLoader over the target AssetManager that uses buildFetcher. Every other
     * kind wraps the target as an m1.d_2.
     */
    override fun build(manager: MultiModelLoaderFactory): ModelLoader {
        return when (kind) {
            3 -> UriLoader(this)
            1 -> AssetUriLoader(target as AssetManager, 0, this)
            else -> C1.a_2(target as m1.d_2)
        }
    }

    fun p(a: Int): S.i? {
        return null
    }

    /**
     * Writes o through a P4.e_2 writer configured from the target's a, b, c and d fields. The
     * writer is flushed before the collected text is read.
     */
    fun u(o: Any?): String {
        val writer = StringWriter()
        try {
            val e = target as P4.d_2
            val jsonWriter =
                P4.e_2(writer, e.a, e.b, e.c, e.d)
            jsonWriter.h(o)
            jsonWriter.j()
            jsonWriter.b.flush()
        } catch (e: IOException) {
            // ignored; whatever was written so far is returned
        }
        return writer.toString()
    }

    /**
     * Only the start position is shifted; the count passes through unchanged. Inserting 3 items at
     * 1 with offset 4 becomes q(5, 3).
     */
    override fun onInserted(itemPosition: Int, itemCount: Int) {
        (target as V6.n_2).apply {
            val offSet = n()
            q(offSet + itemPosition, itemCount)
        }
    }

    /**
     * Only the root menu is reported. When V is true, a window callback exists and g0 is false,
     * onMenuOpened gets 108, the AppCompat support action bar feature id. true is returned in
     * every case.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        if (menu === menu.getRootMenu()) {
            val e = target as AppCompatDelegateImpl
            if (e.V) {
                val callback = e.B.callback
                if (callback != null && !e.g0) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }


    /**
     * Same timing rule as g: the elapsed time since appContext is passed to x.n with index and
     * time.
     */
    override fun m(time: String, index: Int, appContext: Long) {
        (target as I2.h_2).x.n(index, System.currentTimeMillis() - appContext, null, null, time)
    }

    /**
     * Serves as the fetcher factory for the kind 3 UriLoader. The target must be a
     * ContentResolver.
     */
    override fun build(uri: Uri): com.bumptech.glide.load.data.DataFetcher {
        return com.bumptech.glide.load.data.LocalUriFetcher(target as ContentResolver, uri, 1)
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kind 5 ignores errors. Every other kind shows the error on the subscriptions fragment under
     * the title Loading subscription.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            5 -> {}
            else -> ErrorNotifier.showError(target as SubscriptionsFragment, "Loading subscription", e)
        }
    }

    /**
     * Wraps the message and its ports through the support-library boundary, builds a
     * WebMessageCompat, and then handles it as a JSON session command for an Sq target.
     */
    override fun onPostMessage(
        webView: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        reply: InvocationHandler
    ) {
        val boundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface
        val ports: Array<InvocationHandler> =
            boundaryInterface.getPorts()
        val portsCompat = arrayOfNulls<TypedDelegate>(
            ports.size
        )
        for (i in ports.indices) {
            val portImpl = ports[i]
            // The (Int, Boolean) constructor keeps target null so it can be set to the port
            // interface just after.
            val port = TypedDelegate(11, false)
            port.target = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePortBoundaryInterface::class.java,
                portImpl
            ) as WebMessagePortBoundaryInterface
            portsCompat[i] = port
        }
        // When WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView() holds, the typed payload
        // is read: 0 is a string and 1 an array buffer. Any other type gives null and the message is
        // dropped. Otherwise the legacy string data is used.
        val messageCompat: WebMessageCompat? = if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val messagePayloadBoundaryInterface = BoundaryInterfaceReflectionUtil
                .castToSuppLibClass(
                    WebMessagePayloadBoundaryInterface::class.java,
                    boundaryInterface.getMessagePayload()
                ) as WebMessagePayloadBoundaryInterface
            when (messagePayloadBoundaryInterface.getType()) {
                0 -> WebMessageCompat(
                    messagePayloadBoundaryInterface.getAsString()
                )
                1 -> WebMessageCompat(
                    messagePayloadBoundaryInterface.getAsArrayBuffer()
                )
                else -> null
            }
        } else {
            WebMessageCompat(boundaryInterface.getData())
        }
        if (messageCompat != null) {
            val replyProxyCompat: IsomorphicObjectBoundaryInterface =
                BoundaryInterfaceReflectionUtil
                    .castToSuppLibClass(
                        JsReplyProxyBoundaryInterface::class.java,
                        reply
                    ) as JsReplyProxyBoundaryInterface
            // A reply proxy peer is created on the boundary object, or the existing one is reused.
            val peer = replyProxyCompat.getOrCreatePeer(I2.m_2(replyProxyCompat, 2)) as JavaScriptReplyProxyImpl
            (target as Sq).apply {
                val type = messageCompat.b
                // check throws IllegalStateException unless the message carries a string, type 0.
                // An ArrayBuffer message fails here.
                check(type == 0) {
                    "Wrong data accessor type detected. " +
                            "${(when (type) {
                                0 -> "String"
                                1 -> "ArrayBuffer"
                                else -> "Unknown"
                            })} expected, but got String"
                }
                val messageJson: String = messageCompat.a
                val command: String
                val adSessionId: String
                // The message must be JSON with a string method and a data object holding a string
                // adSessionId, such as {"method":"startSession","data":{"adSessionId":"x"}}. Any
                // parse failure is logged and the message is dropped.
                try {
                    val jsonObject = JSONObject(messageJson)
                    command = jsonObject.getString("method")
                    val payload = jsonObject.getJSONObject("data")
                    adSessionId = payload.getString("adSessionId")
                } catch (e: JSONException) {
                    fC.l(
                        "Error parsing JS message in JavaScriptSessionService.",
                        e
                    )
                    return
                }
                // startSession registers the id with the store. finishSession calls a() on the
                // open session under that id and removes it. An unknown id or method does nothing.
                val sessions = c as StreamStore
                when (command) {
                    "startSession" -> StreamStore.registerOmidSession(sessions, adSessionId)
                    "finishSession" -> {
                        val openSessions = sessions.adapter as HashMap<Any?, Any?>
                        val session = openSessions[adSessionId] as us_2?
                        if (session != null) {
                            session.a()
                            openSessions.remove(adSessionId)
                        }
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * Serves as the fetcher factory for the kind 1 AssetUriLoader and opens the asset path with
     * mode 0.
     */
    override fun buildFetcher(
        assets: AssetManager,
        path: String
    ): com.bumptech.glide.load.data.DataFetcher {
        return com.bumptech.glide.load.data.AssetPathFetcher(assets, path, 0)
    }

    /**
     * Like onInserted, only the start is shifted before c.e is called.
     */
    override fun onRemoved(positionStart: Int, itemCount: Int) {
        (target as V6.n_2).apply {
            val offSet = n()
            c.e(this, offSet + positionStart, itemCount)
        }
    }

    /**
     * Three inset values go into the target's fields m, n and o before e() runs. The same insets
     * object is returned, so nothing is consumed here.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val a = insets.a()
        (target as W3.g_2).apply {
            m = a
            n = insets.b()
            o = insets.c()
            e()
        }
        return insets
    }

    /**
     * Any earlier subscription is cancelled before the new one is kept. Then exactly one event is
     * requested, and onNext requests each following one.
     */
    override fun onSubscribe(watcher: Subscription) {
        (target as MediaSourceManager).apply {
            subscription.cancel()
            subscription = watcher
            subscription.request(1L)
        }
    }

    /**
     * The offset shifts the start position; the count and payload pass through to c.c unchanged.
     */
    override fun onChanged(itemPosition: Int, itemCount: Int, payload: Any?) {
        (target as V6.n_2).apply {
            val offSet = n()
            c.c(this, offSet + itemPosition, itemCount, payload)
        }
    }

    override fun onFailure(e: java.lang.Exception?) {
        (target as CountDownLatch).countDown()
    }

    fun y(a: Int): S.i? {
        return null
    }

    companion object {

        /**
         * T7.a(context) runs first. When both flags hold, query-info generation is handed to the
         * N2.c_2.b executor as an F4.c_2 task and the method returns. Otherwise an mc built from
         * adRequest.a sends its result to adLoadCallback directly.
         */
        @JvmStatic
        fun z(context: Context, adRequest: AdRequest, adLoadCallback: QueryInfoGenerationCallback) {
            T7.a(context)
            if (r8_2.j.p() as Boolean && (J2.r_2.d.c.a(T7.Xa) as Boolean)) {
                N2.c_2.b.execute(F4.c_2(context, adRequest,
                    adLoadCallback, 4, false))
                return
            }
            mc(context, 0, adRequest.a)
                .r(adLoadCallback)
        }
    }
}
