/*
 * One class implements many unrelated callback, factory and builder interfaces, and each method
 * forwards to a single untyped delegate by casting it to the one type that method needs. The
 * constructors choose that object: one takes it directly, one builds a preset from an integer
 * code, and one builds it from clip data. A method only works when delegate has the type it casts
 * to; otherwise the cast throws. Beyond plain forwarding there is real logic: cache file naming
 * and writing, a pooled-buffer stream encoder, a Room migration registry, one-at-a-time bookmark
 * subscription handling, install-referrer recording and overlay event mapping.
 */
package app.core4

import B1.G_2

import J2.z0_2

import O0.p_2

import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.DataStore
import androidx.datastore.core.SingleProcessDataStore
import androidx.preference.Preference
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.viewbinding.ViewBinding
import androidx.webkit.internal.WebViewProviderFactory

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.Ot
import com.google.android.gms.internal.ads.P7_2
import com.google.android.gms.internal.ads.Qw
import com.google.android.gms.internal.ads.T7
import com.google.android.gms.internal.ads.Vx
import com.google.android.gms.internal.ads.XC
import com.google.android.gms.internal.ads.Xt
import com.google.android.gms.internal.ads.aj
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.settings.NotificationsSettingsFragment

import coroutines.CoroutineContinuation

import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.Flow

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

import app.playback.OverlayState

class DelegatingHolder() : ModelLoaderFactory, Encoder, OnApplyWindowInsetsListener, Option.CacheKeyUpdater, WebViewProviderFactory, Consumer<Any?>, N.c_2, R3.a_2, p_2, ViewBinding, ListUpdateCallback, Subscriber<Any?>,
    ContentInfoCompat.BuilderCompat, DataStore, Qw {

    /**
     * Only state the class holds; JvmField exposes it to Java as a plain mutable field. The no-arg
     * constructor leaves it null, so every forwarding method fails until it is set.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    /**
     * Picks a preset delegate by code. For example, 5 gives the 8-byte buffer that update needs, 4
     * gives the z0_2 that setTestExtras edits, and 24 gives the map addMigrations fills. Any
     * unlisted code falls back to G_2(7), the type that build(MultiModelLoaderFactory) casts to.
     */
    constructor(arg: Int) : this() {
        delegate = when (arg) {
            // Eight bytes holds exactly one Long, which is all update writes into it.
            5 -> ByteBuffer.allocate(8)
            4 -> z0_2().apply {
                d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }

            27 -> FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)

            24 -> LinkedHashMap<Any?, Any?>()
            12 -> ConcurrentHashMap<Any?, Any?>().also { AtomicInteger(0) }
            21 -> HashMap<Any?, Any?>(3)
            else -> G_2(7)
        }
    }

    /**
     * The ContentInfo builder methods further down cast delegate to ContentInfo.Builder, so they
     * only work with an instance whose delegate has that type.
     */
    constructor(data: ClipData, source: Int) : this() {
        delegate = B3.a_2.n(data, source)
    }

    @Suppress("SpellCheckingInspection")
    companion object {
        /**
         * Inflates the layout and wraps its root view.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DelegatingHolder {
            // attachToRoot is false; the caller adds the view to parent. The root must be a
            // LinearLayout, which getRoot returns.
            val view = inflater.inflate(R.layout.ad_button, parent, false)
                ?: throw NullPointerException("rootView")
            return DelegatingHolder(view as LinearLayout)
        }

        @JvmStatic
        fun cacheFileName(
            cacheKey: String,
            extension: CacheFileType,
            isTemp: Boolean
        ): String {
            // The temp marker goes before the extension, so a temp name and its final name differ
            // only by the ".temp" part.
            var tempPostfix = extension.extension
            if (isTemp) {
                tempPostfix = ".temp$tempPostfix"
            }

            // Replace non-word characters with empty string.
            var safeFileName = cacheKey.replace("\\W+".toRegex(), "")

            // If the file name is too long, hash it with MD5 and use the hashed file name.
            val maxFileNameLength = 242 - tempPostfix.length
            if (safeFileName.length > maxFileNameLength) {
                val messageDigest: MessageDigest
                try {
                    messageDigest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5, the name is cut to exactly the limit instead, which keeps the
                    // same 255-character bound.
                    safeFileName = safeFileName.substring(0, maxFileNameLength)
                    return "lottie_cache_$safeFileName$tempPostfix"
                }
                // Hashes the already-stripped name, not the raw key, so two keys that differ only
                // in non-word characters give the same file name.
                val hashedFileNameBytes = messageDigest.digest(safeFileName.toByteArray(Charset.defaultCharset()))
                val hexString = StringBuilder()
                for (b in hashedFileNameBytes) {
                    // Java formats a negative Byte with %x as its unsigned value, so each byte
                    // yields exactly two hex digits. The 16-byte digest therefore becomes 32
                    // characters.
                    hexString.append(java.lang.String.format("%02x", b))
                }
                safeFileName = hexString.toString()
            }

            // Prefix the file name with the cache prefix.
            return "lottie_cache_$safeFileName$tempPostfix"
        }
    }


    /**
     * Recomputed on every access. A plain file occupying the directory path is deleted first,
     * because mkdirs cannot create a directory over it. The delegate must be an H6.g_2, whose e
     * field supplies cacheDir.
     */
    val networkCacheDir: File
        get() {
            val cacheProvider = delegate as H6.g_2
            val cacheDir = File(cacheProvider.e.cacheDir, "lottie_network_cache")
            if (cacheDir.isFile) {
                cacheDir.delete()
            }
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            return cacheDir
        }

    /**
     * Returns the cached file for the input cacheKey.
     */
    fun findCachedFile(cacheKey: String) : File? {
        // Checked in this order and the first existing file wins. Only non-temp names are looked
        // up, so the temp file that writeToCache produces is not found under its own name.
        val extensions = arrayOf(CacheFileType.JSON, CacheFileType.ZIP, CacheFileType.GZIP)
        for (extension in extensions) {
            val file = File(networkCacheDir, cacheFileName(cacheKey, extension, false))
            if (file.exists()) {
                return file
            }
        }

        return null
    }

    /**
     * Writes the stream to the file and return the file.
     */
    @Throws(IOException::class)
    fun writeToCache(
        cacheKey: String,
        stream: InputStream,
        extension: CacheFileType,
    ): File {
        // Writes under the temp name. FileOutputStream replaces any existing file with that name.
        val file = File(networkCacheDir, cacheFileName(cacheKey, extension, true))
        // The outer finally closes the input stream even if opening the output file throws. The
        // inner finally closes the output even when a read or write fails, and the exception still
        // reaches the caller.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read: Int
                while (stream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }

        return file
    }

    override fun onComplete() {}

    /**
     * Wraps the failure with a label and the code 19 before showing it. Because no further request
     * is made, the subscription stops delivering items.
     */
    override fun onError(throwable: Throwable) {
        (delegate as bookmarks.BookmarksFragment).showError(
            R5.a_2(
                "Get playlist bookmarks",
                throwable,
                19
            )
        )
    }

    /**
     * Only the first element is used, and an empty list clears the playlist to null. Requesting
     * one more item afterwards pairs with onSubscribe's single request, so items arrive one at a
     * time and each is shown before the next is asked for.
     */
    override fun onNext(data: Any?) {
        data as List<*>
        val singlePlaylist = if (data.isEmpty()) null else data[0] as bookmarks.BookmarkedPlaylist?
        val host = delegate as bookmarks.BookmarksFragment
        host.playlist = singlePlaylist
        host.showPlaylist()
        host.loaded.set(true)
        host.subscription?.request(1L)
    }

    override fun h() {
        (delegate as I0.s_2).d()
    }

    /**
     * Feeds the key bytes, then the value's 8 bytes in ByteBuffer's default big-endian order. For
     * example, 1L adds 00 00 00 00 00 00 00 01. The buffer is shared by every call on this
     * instance, hence the lock. Resetting position to 0 is needed because putLong advances it, and
     * a second put on a full 8-byte buffer would overflow.
     */
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        value as Long
        messageDigest.update(keyBytes)
        val buffer = delegate as ByteBuffer
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            messageDigest.update(buffer.putLong(value).array())
        }
    }

    /**
     * Wraps the transform with androidx.datastore.preferences.core.c_2 before handing it to the
     * single-process store, together with the continuation.
     */
    override fun updateData(p_: Function2<Any?, Continuation<Any?>, Any?>, c_: CoroutineContinuation): Any? {
        return (delegate as SingleProcessDataStore).updateData(androidx.datastore.preferences.core.c_2(p_, null), c_)
    }

    override fun getData(): Flow {
        return (delegate as SingleProcessDataStore).data
    }

    /**
     * Each ListUpdateCallback event maps one-to-one onto the matching notify call on delegate,
     * with positions and counts passed unchanged.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (delegate as V6.f_2).notifyItemMoved(fromPosition, toPosition)
    }

    override fun onInserted(fromPosition: Int, count: Int) {
        (delegate as V6.f_2).notifyItemRangeInserted(fromPosition, count)
    }

    override fun onRemoved(fromPosition: Int, count: Int) {
        (delegate as V6.f_2).notifyItemRangeRemoved(fromPosition, count)
    }

    override fun onChanged(fromPosition: Int, count: Int, payload: Any?) {
        (delegate as V6.f_2).notifyItemRangeChanged(fromPosition, count, payload)
    }

    /**
     * Builds an "enabled/total" summary. For example, three entries with two nonzero h flags give
     * "2/3", and an empty list gives "0/0". If the preference is not found, nothing is written.
     */
    override fun accept(t: Any?) {
        t as List<*>
        val fragment = delegate as NotificationsSettingsFragment
        // Number of entries whose h flag is set
        val enabledCount = t.count { (it as O5.c_2).h != 0 }
        val preference: Preference? = fragment.r(fragment.getString(R.string.streams_notifications_interval_key))
        preference?.x("$enabledCount/${t.size}")
    }

    /**
     * Pairs with inflate, which stores the inflated LinearLayout as delegate.
     */
    override fun getRoot(): View {
        return delegate as LinearLayout
    }

    override fun m(typeface: Typeface) {
        val textState = delegate as com.google.android.material.internal.CollapsingTextHelper
        // A recalculation happens only when o reports a change, so setting the same typeface twice
        // does no layout work.
        if (textState.o(typeface)) textState.recalculate(false)
    }

    override fun build(connect: MultiModelLoaderFactory): ModelLoader {
        // The int constructor's default branch supplies the G_2 this needs.
        return B1.c_2(delegate as G_2, 1)
    }

    override fun encode(data: Any?, file: File, options: Options): Boolean {
        var success: Boolean
        var os: OutputStream? = null
        data as InputStream
        val arrayPool = delegate as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
        // Borrows a 64 KiB array from the pool. The finally block returns it on every path,
        // including when a non-IO exception propagates.
        val buffer = arrayPool.c(65536, ByteArray::class.java) as ByteArray
        try {
            os = FileOutputStream(file)
            var read: Int
            while (data.read(buffer).also { read = it } != -1) {
                os.write(buffer, 0, read)
            }
            // Closes in the normal path and then clears os, so the finally block does not close it
            // a second time. After an IOException, os stays set and finally closes it quietly. The
            // input stream is never closed here.
            os.close()
            os = null
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            success = false
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // suppress exception here
                }
            }
            arrayPool.g(buffer)
        }
        return success
    }

    override fun onSubscribe(subscriber: Subscription) {
        val host = delegate as bookmarks.BookmarksFragment
        // Any earlier subscription is cancelled before the new one is stored, so only one delivers
        // items. The single request starts the one-at-a-time flow that onNext continues.
        host.subscription?.cancel()
        host.subscription = subscriber
        subscriber.request(1L)
    }

    fun handleInstallReferrer(installReferrerSource: Int) {
        // If CrashShieldHandler has flagged this object, the whole method is skipped.
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // Code 0 reads the referrer and code 2 only marks the update as done. Any other code
            // writes nothing, so is_referrer_updated stays unset.
            if (installReferrerSource == 0) {
                val response: ReferrerDetails = try {
                    (delegate as InstallReferrerClient).getInstallReferrer()
                } catch (e: RemoteException) {
                    // A RemoteException returns before the flag is written, so is_referrer_updated
                    // stays unset.
                    return
                }
                val referrer = response.installReferrer
                // A plain substring match, so a referrer such as "utm_source=facebook_ads" is
                // stored. A referrer without either word is dropped, but the flag below is still
                // set.
                if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                    FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .edit()
                        .putString("install_referrer", referrer)
                        .apply()
                }
                FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("is_referrer_updated", true)
                    .apply()
            } else if (installReferrerSource == 2) {
                FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("is_referrer_updated", true)
                    .apply()
            }
        } catch (e: Throwable) {
            // Any Throwable from the steps above is handed to CrashShieldHandler.handleThrowable instead of escaping.
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    /**
     * Each insets pass replaces this dialog's edge-to-edge callback. The old callback is removed
     * from the behavior's m0 list, a new one is built from the fresh insets, and the contains
     * check keeps it from being added twice. The insets are returned unconsumed, so children still
     * receive them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = delegate as BottomSheetDialog
        val previousListener = dialog.C
        if (previousListener != null) {
            dialog.v.m0.remove(previousListener)
        }
        val insetListener = BottomSheetDialog.EdgeToEdgeCallback(dialog.y, insets)
        dialog.C = insetListener
        insetListener.e(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.v
        val currentListener = dialog.C
        val callbacks = behavior.m0
        if (!callbacks.contains(currentListener)) {
            callbacks.add(currentListener)
        }
        return insets
    }

    /**
     * Both this method and p hand target a wrapped value through m1 while holding target's lock.
     * Here the signal is wrapped as Ot(signal, 15); in p the possibly null message is wrapped as
     * Vx(message, 5).
     */
    override fun o(obj: Any?) {
        val target: XC = delegate as aj
        val signal = obj as com.google.android.gms.ads.nonagon.signalgeneration.r_2
        synchronized(target) {
            target.m1(Ot(signal, 15))
        }
    }

    override fun p(throwable: Throwable) {
        val target: XC = delegate as aj
        val message = throwable.message
        synchronized(target) {
            target.m1(Vx(message, 5))
        }
    }

    fun onOverlayEvent(value: Xt) {
        val listener = delegate as OverlayState
        val url = value.b
        // TextUtils.isEmpty treats null as empty, so a missing URL leaves lastUrl alone. A set URL
        // is recorded only while the T7.nb flag reads false.
        if (!TextUtils.isEmpty(url)) {
            val flag: P7_2 = T7.nb
            if (!(J2.r_2.d.c.a(flag) as Boolean)) {
                listener.lastUrl = url
            }
        }
        // The URL step runs before this switch, so code 8157 clears a URL that was just recorded.
        // Codes not listed here do nothing beyond the URL step.
        when (val code = value.a) {
            8153 -> listener.sendEvent(
                HashMap(),
                "onLMDOverlayClicked"
            )

            8155 -> listener.sendEvent(
                HashMap(),
                "onLMDOverlayClose"
            )

            8157 -> {
                listener.lastUrl = null
                listener.session = null
                listener.shown = false
            }

            8152 -> listener.sendEvent(
                HashMap(),
                "onLMDOverlayOpened"
            )

            // The failure code itself becomes the error value. For example, 8161 sends {"error":
            // "8161"}.
            8160, 8161, 8162 -> {
                val map: MutableMap<String, Any> = HashMap()
                map["error"] = code.toString()
                listener.sendEvent(
                    map,
                    "onLMDOverlayFailedToOpen"
                )
            }
        }
    }

    /**
     * The three WebView methods below each cast delegate to the factory boundary interface. The
     * two that return boundary objects convert the raw result into the support-library interface
     * through BoundaryInterfaceReflectionUtil.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebViewFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webview)
        ) as WebViewProviderBoundaryInterface
    }

    override fun build(): ContentInfoCompat {
        // Wraps the built platform ContentInfo in Dispatcher so ContentInfoCompat can hold it. The
        // setters n, d and l change the same builder through B3.a_2 before this is called.
        return ContentInfoCompat(Dispatcher((delegate as ContentInfo.Builder).build()))
    }

    override fun n(flags: Int) {
        B3.a_2.y(delegate as ContentInfo.Builder, flags)
    }

    override fun d(extras: Bundle) {
        B3.a_2.A(delegate as ContentInfo.Builder, extras)
    }

    override fun l(uri: Uri) {
        B3.a_2.z(delegate as ContentInfo.Builder, uri)
    }

    /**
     * Fills a map from start version to a TreeMap of end versions, which keeps the targets for one
     * start in sorted order. A repeated start and end pair replaces the earlier migration and logs
     * a warning, so the last one wins. For example, 1→2, 1→3 and then 1→2 again give {1: {2:
     * third, 3: second}} with one warning.
     */
    fun addMigrations(vararg migrations: androidx.room.migration.Migration) {
        for (migration in migrations) {
            val startVersion = migration.a
            @Suppress("UNCHECKED_CAST") val migrationsByStart =
                delegate as LinkedHashMap<Int, Any?>
            var existingMap = migrationsByStart[startVersion]
            if (existingMap == null) {
                existingMap = TreeMap<Int, androidx.room.migration.Migration>()
                migrationsByStart[startVersion] = existingMap
            }
            @Suppress("UNCHECKED_CAST") val targetVersions =
                existingMap as TreeMap<Int, androidx.room.migration.Migration>
            val endVersion = migration.b
            if (targetVersions.containsKey(endVersion)) {
                Log.w(
                    "ROOM",
                    "Overriding migration " + targetVersions[endVersion] + " with " + migration
                )
            }
            targetVersions[endVersion] = migration
        }
    }

    /**
     * Extras are stored in b under AdMobAdapter's class name. When "_emulatorLiveAds" is true, the
     * entry that int constructor code 4 placed in d is removed again.
     */
    fun setTestExtras(testExtras: Bundle) {
        val requestBuilder = delegate as z0_2
        val adapterName = AdMobAdapter::class.java.name
        requestBuilder.b.putBundle(adapterName, testExtras)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && testExtras.getBoolean("_emulatorLiveAds")) {
            requestBuilder.d.remove(
                "B3EEABB8EE11C2BE770B684D95219ECB"
            )
        }
    }
}
