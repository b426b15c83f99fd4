/*
 * A general-purpose holder whose integer kind, fixed when it is built, decides what the untyped
 * slots first, second and third hold and which methods make sense. Each constructor fills the
 * slots for one role: kind 13 wraps a private preferences file, kind 2 a rewindable image stream
 * with its array pool and header parsers, kind 0 a Room database with an insertion adapter, kind
 * 12 a lifecycle registry with a handler. Methods cast the slots to the types their role expects,
 * so a method called on an instance built for another kind fails on its first cast. The interfaces
 * it implements are served by whichever kind stores the matching objects.
 */
package app.core2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.viewbinding.ViewBinding

import adconfig.AdTextPair

import bitmap.BitmapHolder
import bitmap.BufferedImageStream
import bitmap.ImageSource

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.google.android.gms.internal.ads.Id
import com.google.firebase.sessions.ValueHolder
import com.protube.adsfree.vanced.RouterActivity
import com.protube.adsfree.vanced.database.AppDatabase_Impl
import com.protube.adsfree.vanced.views.FocusAwareDrawerLayout

import compat.TwilightState

import convert.BitmapTranscoder

import dao.SharedStatement

import encoding.BaseEncoder
import encoding.EncoderException
import encoding.ValueEncoder

import engine.LoadKey
import engine.ResourceHolder
import engine.ResourceLoader

import fallback.FallbackEncoder

import gif.GifImageDrawable

import imageheader.HeaderParserUtils

import info.ClientConfig

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider

import logging.LogBatch

import measurement.MeasurementApp
import measurement.StorageSnapshot
import measurement.UploadCallback
import measurement.UploadComponent
import measurement.UploadRow
import measurement.UploadStatus
import measurement.UploadStatusRecord
import measurement.UploadStorage

import options.DecodeOptions

import pool.BitmapStore

import priority.PriorityLevel

import protoenc.ProtoEncoderContext

import provider.ValueProvider

import query.PreparedQuery

import request.RequestCallback

import result.Outcome

import scheduling.SchedulerSettings
import scheduling.TaskScheduler

import store.EventStorage

import transcode.GifTranscoder
import transcode.ResourceConverter

import transport.TransportContext

import util.Checks
import util.SourceStream

import widget.WidgetRunnable
import widget.DrawerHolder

import worker.TaskRunnable

// Shared holder: what first, second and third contain depends on kind.
class AppFactory : ImageSource, ResourceConverter, ViewBinding, UploadCallback, Provider<Any> {

    /**
     * Contents depend on kind: the preferences editor for kind 13, the InputStreamRewinder for
     * kind 2, the database for kind 0, the lifecycle registry for kind 12, and the backend name
     * once setBackendName stores it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Contents depend on kind: the SharedPreferences read by every getter for kind 13, the array
     * pool for kind 2, the insertion adapter for kind 0, the Handler for kind 12.
     */
    @JvmField
    var second: Any? = null

    /**
     * Contents depend on kind: the context for kind 13, the header parser list for kind 2, the
     * pending dispatch runnable for kind 12, and the priority that build requires.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fixed at construction; getRoot branches on 6 and 7 directly, and every other method depends
     * on it only through the slot casts.
     */
    @JvmField
    val kind: Int

    // The kind 13 preferences: a field for Java callers, typed for Kotlin ones.
    lateinit var secondary: SharedPreferences
    /**
     * Returns the raw second slot untyped; for kind 13 it is the same object as secondary.
     */
    val secondaryPreferences: Any? get() = second
    // Property forms read by Kotlin callers; other JVM names so they do not clash with the getX() functions.
    val adStatus: String? @JvmName("adStatusValue") get() = getAdStatus()
    val bannerAdStatus: String? @JvmName("bannerAdStatusValue") get() = getBannerAdStatus()
    val qurekaFlag: String? @JvmName("qurekaFlagValue") get() = getQurekaFlag()
    val adPreload: String? @JvmName("adPreloadValue") get() = getAdPreload()
    val adBtColor: String? @JvmName("adBtColorValue") get() = getAdBtColor()
    val adgColor: String? @JvmName("adgColorValue") get() = getAdgColor()

    /**
     * Leaves all three slots null, so setters or later assignments must fill them before a method
     * casts them.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 15; the pair's first and second values are cast to String and extra to Id, so a pair
     * holding other types fails here.
     */
    constructor(pair: AdTextPair) : this(15, pair.first as String?, pair.second as String?, pair.extra as Id?)

    /**
     * Kind 10 stores the context, its package name and the config value, in that slot order.
     */
    constructor(context: Context, config: ClientConfig) : this(10, context, context.getPackageName(), config.value)

    constructor(context: Context) : this(13) {
        // second holds the preferences, first their editor, and third the
        // context. The getters below return "" when a key is absent.
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE)
        // The getters read through second, while Kotlin callers get the same object typed through
        // secondary.
        second = sharedPreferences
        secondary = sharedPreferences
        // One editor is created and kept; as with any SharedPreferences.Editor, its changes
        // persist only after apply or commit.
        first = sharedPreferences.edit()
        third = context
    }

    /**
     * Kind 12; the no-argument Handler binds to the calling thread's Looper, so this must run on a
     * thread that has one, and third starts null, meaning no dispatch is pending.
     */
    constructor(w: LifecycleOwner) : this(12, LifecycleRegistry(w), Handler(), null)

    /**
     * Kind 6 keeps the drawer layout in first, which getRoot returns as this binding's root view.
     */
    constructor(fLayout: FocusAwareDrawerLayout, holder: DrawerHolder, containerView: FragmentContainerView, runnable: WidgetRunnable) : this(6, fLayout, containerView, runnable)

    constructor(appDatabaseImpl: AppDatabase_Impl) : this(0, appDatabaseImpl, null, null) {
        // insertAll later casts second to this adapter and runs it inside a transaction.
        second = EntityInsertionAdapter(appDatabaseImpl, 4)
        PreparedQuery(appDatabaseImpl, 5)
        PreparedQuery(appDatabaseImpl, 6)
        SharedStatement(appDatabaseImpl, 15)
        third = SharedStatement(appDatabaseImpl, 16)
    }

    /**
     * Kind 17 pairs the context and location manager with a fresh TwilightState in third.
     */
    constructor(context: Context, locationManager: LocationManager) : this(17, context, locationManager, TwilightState())

    constructor(source: SourceStream?, arrayList: ArrayList<*>?, arrayPool: ArrayPool?) : this(2) {
        // Both arguments are checked before they are stored. first then wraps the source together
        // with the same pool used for header parsing.
        Checks.checkNotNull(arrayPool, "Argument must not be null")
        second = arrayPool
        Checks.checkNotNull(arrayList, "Argument must not be null")
        third = arrayList
        // getOrientation, getImageType and decodeBitmap each reset this rewinder's buffered
        // stream, so every reader starts from the same marked position.
        first = InputStreamRewinder(source, arrayPool)
    }

    /**
     * Kind 16 stores the list, the string and the activity in that order.
     */
    constructor(routerActivity: RouterActivity, arrayList: ArrayList<*>?, str: String?) : this(16, arrayList, str, routerActivity)

    /**
     * Kind 22 stores the key, the callback and the loader, which is the reverse of the argument
     * order.
     */
    constructor(loader: ResourceLoader, callback: RequestCallback, key: LoadKey) : this(22, key, callback, loader)

    /**
     * Counts as success only when the status is 200, 204 or 304 and no exception came back; for
     * example 200 with an IOException fails, and 500 without one fails too. The result is logged,
     * a status record is queued for storage, and the outcome is published to waiting threads. The
     * slots hold the upload component, the shared AtomicReference and the uploaded row.
     */
    override fun onUploadComplete(i: Int, iOException: IOException?, bArr: ByteArray?) {
        val uploadComponent: UploadComponent = first as UploadComponent
        val atomicReference: AtomicReference<Boolean> = second as AtomicReference<Boolean>
        val uploadRow: UploadRow = third as UploadRow
        uploadComponent.checkOnWorkerThread()
        var bool = false
        if (i == 200 || i == 204 || i == 304) {
            if (iOException == null) {
                bool = true
            }
        }

        if (bool) {
            uploadComponent.getLogger().verbose.logValue(uploadRow.rowId, "[sgtm] Upload succeeded for row_id")
        } else {
            uploadComponent.getLogger().warn.logFormat("[sgtm] Upload failed for row_id. response, exception", uploadRow.rowId, i, iOException)
        }
        val storage: UploadStorage = (uploadComponent.app as MeasurementApp).getStorage()
        val statusRecord: UploadStatusRecord = UploadStatusRecord(uploadRow.rowId, (if (bool) UploadStatus.SUCCESS else UploadStatus.FAILURE).getCode(), uploadRow.details)
        storage.verifyOnWorkerThread()
        storage.verifyInitialized()
        val snapshot: StorageSnapshot = storage.findSnapshot(true)
        // The status write is packed into a kind 17 TaskRunnable holding storage, snapshot and
        // record, and handed to runOnStorageThread instead of being done inline.
        val taskRunnable: TaskRunnable = TaskRunnable(17)
        taskRunnable.first = storage
        taskRunnable.second = snapshot
        taskRunnable.third = statusRecord
        storage.runOnStorageThread(taskRunnable)
        uploadComponent.getLogger().verbose.logValues(uploadRow.rowId, (if (bool) "SUCCESS" else "FAILURE"), "[sgtm] Updated status for row_id")
        // Setting the value and calling notifyAll while holding the reference's monitor lets a
        // thread waiting on it see the result when it wakes; notifyAll outside the monitor would
        // throw IllegalMonitorStateException.
        synchronized(atomicReference) {
            atomicReference.set(bool)
            (atomicReference as java.lang.Object).notifyAll()
        }
    }

    /**
     * Requires first as the backend name and third as the priority, while second, the extra bytes,
     * may be null; the missing names are collected, so with both absent the message ends in "
     * backendName priority".
     */
    fun build(): TransportContext {
        var str: String = ""
        if (first == null) {
            str = " backendName"
        }
        if (third == null) {
            str = str + " priority"
        }
        if (str.isEmpty()) {
            return TransportContext(first as String, second as ByteArray?, third as PriorityLevel)
        }
        throw IllegalStateException("Missing required properties:" + str)
    }

    @Throws(IOException::class)
    fun encode(aVar: LogBatch, stream: ByteArrayOutputStream) {
        val defaultField: Any? = ProtoEncoderContext.defaultField
        val map2: HashMap<Class<*>, ValueEncoder<*>> = second as HashMap<Class<*>, ValueEncoder<*>>
        val map: HashMap<Class<*>, ValueEncoder<*>> = first as HashMap<Class<*>, ValueEncoder<*>>
        val fallbackEncoder: FallbackEncoder? = third as FallbackEncoder?
        val eVar: ProtoEncoderContext = ProtoEncoderContext(stream, map, map2, fallbackEncoder)
        val dVar: BaseEncoder<LogBatch>? = map.get(LogBatch::class.java) as ValueEncoder<LogBatch>?
        if (dVar != null) {
            dVar.encode(aVar, eVar)
            return
        }
        throw EncoderException("No encoder for " + LogBatch::class.java)
    }

    /**
     * Reads the same "Adgcolor" key as getAdgColor.
     */
    fun getAdBgColor(): String? = getAdgColor()

    fun getAdBgSmallColor(): String? {
        // Like every preference getter here, it returns "" when the key is absent.
        return (second as SharedPreferences).getString("AdBgSmallcolor", "")
    }

    /**
     * A BitmapDrawable has its bitmap wrapped with the bitmap store in first and is passed to the
     * transcoder in second; a GifImageDrawable goes to the transcoder in third unchanged; a null
     * or any other drawable yields null.
     */
    override fun transcode(resource: ResourceHolder, options: DecodeOptions): ResourceHolder? {
        val drawable: Drawable? = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (second as BitmapTranscoder).transcode(BitmapHolder.obtain(drawable.getBitmap(), first as BitmapStore?), options)
        }
        return if (drawable is GifImageDrawable) {
            (third as GifTranscoder).transcode(resource, options)
        } else null
    }

    /**
     * Kind 6 returns a drawer layout and kind 7 a relative layout; every other kind assumes first
     * is a LinearLayout.
     */
    override fun getRoot(): View {
        when (kind) {
            6 -> return first as FocusAwareDrawerLayout
            7 -> return first as RelativeLayout
            else -> return first as LinearLayout
        }
    }

    fun getAdgColor(): String? {
        return (second as SharedPreferences).getString("Adgcolor", "")
    }

    /**
     * Builds a new TaskScheduler on each call, querying both providers afresh each time, so no
     * instance is shared between calls.
     */
    override fun get(): Any {
        return TaskScheduler((first as ValueHolder).e as Context?, (second as ValueProvider).get() as EventStorage?, (third as ValueProvider).get() as SchedulerSettings?)
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        val inputStream: BufferedImageStream = (first as InputStreamRewinder).b as BufferedImageStream
        // Resetting first means the header is parsed from the marked start even if an earlier
        // parse or decode already consumed bytes.
        inputStream.reset()
        return HeaderParserUtils.getOrientation(third as ArrayList<*>, inputStream, second as ArrayPool)
    }

    fun getAdBtColor(): String? {
        return (second as SharedPreferences).getString("Adbtcolor", "")
    }

    fun getAdPreload(): String? {
        return (second as SharedPreferences).getString("Ad_Preload", "")
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val inputStream: BufferedImageStream = (first as InputStreamRewinder).b as BufferedImageStream
        inputStream.reset()
        // BitmapFactory returns null when the bytes cannot be decoded, and that null is passed
        // straight back.
        return BitmapFactory.decodeStream(inputStream, null, options)
    }

    fun getAdStatus(): String? {
        return (second as SharedPreferences).getString("Ad_Status", "")
    }

    fun getAdmobNativeId1(): String? {
        return (second as SharedPreferences).getString("Admob_Native_Id1", "")
    }

    fun getAdStyle(): String? {
        return (second as SharedPreferences).getString("Ad_Style", "")
    }

    override fun resetLength() {
        val inputStream: BufferedImageStream = (first as InputStreamRewinder).b as BufferedImageStream
        // Sets markLimit to the buffer's current length, holding the stream's own lock so it does
        // not interleave with other synchronized stream operations.
        synchronized(inputStream) { inputStream.markLimit = inputStream.buffer.size }
    }

    fun getBannerAdStatus(): String? {
        return (second as SharedPreferences).getString("BannerAd_Status", "")
    }

    val facebookInterstitial: String? get() {
        return (second as SharedPreferences).getString("Facebook_Interstitial", "")
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val inputStream: BufferedImageStream = (first as InputStreamRewinder).b as BufferedImageStream
        inputStream.reset()
        return HeaderParserUtils.getType(third as ArrayList<*>, inputStream, second as ArrayPool)
    }

    val interForwardAdStatus: String? get() {
        return (second as SharedPreferences).getString("InterForward_AdStatus", "")
    }

    fun getNativeAdStatus(): String? {
        return (second as SharedPreferences).getString("NativeAd_Status", "")
    }

    fun getQurekaFlag(): String? {
        return (second as SharedPreferences).getString("Qureka_Flag", "")
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
     * the transaction back; otherwise the insert commits and its outcome is returned.
     */
    fun insertAll(arrayList: ArrayList<*>): Outcome? {
        val database: RoomDatabase = first as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val outcome: Outcome? = (second as EntityInsertionAdapter).insert(arrayList)
            database.setTransactionSuccessful()
            return outcome
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Any dispatch still pending is run at once, so an older event is delivered before the new
     * one; for example, a queued start runs synchronously before a following stop is posted. The
     * new runnable then goes to the front of the handler queue and is kept in third as the pending
     * one.
     */
    fun postEvent(event: Lifecycle.Event) {
        val pending: ServiceLifecycleDispatcher.DispatchRunnable? = third as ServiceLifecycleDispatcher.DispatchRunnable?
        if (pending != null) {
            pending.run()
        }
        val t_2 = ServiceLifecycleDispatcher.DispatchRunnable(first as LifecycleRegistry, event)
        third = t_2
        (second as Handler).postAtFrontOfQueue(t_2)
    }

    fun setBackendName(backendName: String?) {
        // Null is rejected here, so build only ever finds first null when this setter was never
        // called.
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    companion object {
        /**
         * A process-wide slot that starts null.
         */
        @JvmField
        var instance: AppFactory? = null
    }
}
