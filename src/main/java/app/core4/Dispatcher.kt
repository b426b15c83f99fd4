/*
 * Routes many unrelated callback interfaces through one class whose integer kind, fixed in the
 * constructor, decides how each method treats the untyped target field. Each constructor sets kind
 * and builds or stores the matching target: a cache holder for animation parsing, a settings file,
 * an options dialog, a thread pool, a deque of GIF readers, a ContentInfo and others. Callers
 * later invoke an interface method, which casts target to the type it expects, so calling a method
 * that does not match the kind chosen at construction fails with ClassCastException. Most methods
 * ignore kind and rely only on the target's type; accept, build(options) and toString branch on
 * it.
 */
package app.core4

import android.app.Notification
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.view.ContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.ForegroundInfo
import animation.CompositionFactory
import animation.CompositionResult
import arrays.ArrayFactory
import bridge.LatestValue
import bridge.LoadProgress
import bridge.ProgressTracker
import callbacks.DownloadAdCallback
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.UriLoader
import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.local.feed.FeedFragment
import com.protube.adsfree.vanced.local.feed.notifications.NotificationWorker
import com.protube.adsfree.vanced.player.playqueue.PlayQueue
import com.protube.adsfree.vanced.player.playqueue.PlayQueueItem
import com.protube.adsfree.vanced.player.playqueue.PlayQueueItemHolder
import com.protube.adsfree.vanced.player.playqueue.PlayQueueListener
import com.protube.adsfree.vanced.settings.NotificationsSettingsFragment
import common.CharTable
import compat.AppDialog
import compat.CompatActivity
import compat.DialogBuilder
import dialogs.OptionClickListener
import errors.ErrorInfo
import feeditems.StreamFeedItem
import functions.Receiver
import gif.GifHeaderReader
import handlers.LabelMapper
import ioutils.StreamUtils
import listitems.OnItemClickListener
import listitems.OnItemLongClickListener
import listitems.ListItem
import loaders.TimedHolder
import logging.LogUtil
import media.DialogHeader
import navigation.NavigationHelper
import network.UrlFetcher
import persistence.FileStore
import app.playback.PlaybackHost
import playerui.PlayerUi
import providers.LazyProvider
import queue.PlayQueueItemMenu
import support.Callback
import tasks.DeferredTask
import threads.WorkerThreadFactory
import app.util.ErrorUtils
import widgets.EditTextDecorator
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import org.json.JSONObject

/**
 * Shared callback holder: [kind] selects which behaviour each method uses,
 * [target] holds the object that behaviour works on.
 */
class Dispatcher : ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, Callback, PlayQueueListener, Receiver, ContentInfoCompat.Compat, MenuPresenter.Callback,
    OnItemLongClickListener, OnItemClickListener {
    /**
     * Set once by a constructor and never changed; only accept, build(options) and toString read
     * it.
     */
    val kind: Int
    /**
     * Mutable, so code holding this object can replace it after construction; every cast below
     * assumes the type that the matching constructor stored.
     */
    var target: Any?

    constructor(handler: DelegatingHolder, extractor: UrlFetcher) {
        // Kind 0 keeps the cache holder that parseLottieResult later writes temporary files into
        // and renames them in.
        kind = 0
        target = handler
    }

    constructor(callback: LazyProvider) {
        // Kind and target are assigned before this object is handed to the callback below, so the
        // callback sees both fields set even if onReady calls back at once.
        kind = 9
        target = AtomicReference<Any?>()
        callback.onReady(DownloadAdCallback(this, 3))
    }

    constructor(storage: FileStore) {
        kind = 5
        target =
            File(storage.rootDir as File, "com.crashlytics.settings.json")
    }

    /**
     * Kind 18 builds the options dialog up front and keeps it as target, so show() only has to
     * display it.
     */
    constructor(context: FragmentActivity, player: Fragment, adResult: DialogHeader, callback: ArrayList<*>) {
        kind = 18

        // The custom title view is inflated without a parent because the dialog builder attaches
        // it as its title.
        val view = View.inflate(context, R.layout.dialog_title, null)
        view.setSelected(true)
        (view.findViewById<View>(R.id.ad_title) as TextView).setText(adResult.getTitle())
        val subText = view.findViewById<TextView>(R.id.ad_subtitle)
        // The subtitle row is collapsed with GONE when the header has no subtitle, so it takes no
        // space; otherwise it is filled and made visible.
        if (adResult.getSubtitle() != null) {
            subText.setText(adResult.getSubtitle())
            subText.setVisibility(View.VISIBLE)
        } else {
            subText.setVisibility(View.GONE)
        }
        // Each list entry becomes one label through LabelMapper, in the same order; for example, a
        // three-element list yields three labels, so dialog row positions line up with the list
        // that the listener receives.
        val availableOptions = callback.stream()
            .map(LabelMapper(context, 7))
            .toArray(ArrayFactory(3)) as Array<String>

        val listener = OptionClickListener(0, callback, player, adResult)
        val builder = DialogBuilder(context)
        val params = builder.params
        params.customTitleView = view
        params.items = availableOptions
        params.onClickListener = listener
        // create() builds the dialog without showing it.
        target = builder.create()
    }

    constructor(feedList: EditText) {
        kind = 23
        // Kind 23 keeps a decorator built around the edit field as target.
        target = EditTextDecorator(feedList)
    }

    /**
     * Only 8, 11 and 21 get dedicated targets. Any other value gets TimedHolder(500L,
     * 1).
     */
    constructor(bitmapPool: Int) {
        kind = bitmapPool
        // Kind 11 keeps no target.
        target = when (bitmapPool) {
            // Kind 8 starts an empty deque that recycle() fills with cleared GIF header readers.
            8 -> {
                val chars = CharTable.chars
                ArrayDeque<Any?>(0)
            }
            11 -> null
            // Kind 21 keeps an empty hash set, which ignores duplicate additions.
            21 -> HashSet<Any?>()
            else -> TimedHolder(500L, 1)
        }
    }

    constructor(factory: WorkerThreadFactory) {
        kind = 16
        // Zero core threads and an unbounded maximum with a SynchronousQueue mean each task goes
        // straight to an idle thread or to a newly started one. Threads idle for 60 seconds end,
        // so the pool holds no threads while unused.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), factory)
    }

    /**
     * Generic constructor for kinds without a dedicated constructor; the caller must pass a target
     * of the type that kind's methods cast to, such as a Resources for kind 2 or a ContentResolver
     * for the Uri fetcher.
     */
    constructor(target: Any?, kindVal: Int) {
        kind = kindVal
        this.target = target
    }

    constructor(info: ContentInfo) {
        // Kind 17 wraps a platform ContentInfo that a(), e(), e0(), g() and toString read from.
        kind = 17
        target = info
    }

    /**
     * Returns the clip data of the wrapped ContentInfo; this only works when target is a
     * ContentInfo, as with kind 17.
     */
    override fun a(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Kinds 7, 13 and 27 have their own branches. Every other kind treats target as a
     * ProgressTracker.
     */
    override fun accept(o1: Any?) {
        when (kind) {
            7 -> {
                // Kind 7 reports a failed subscription list load on the settings fragment,
                // wrapping the received throwable in an ErrorInfo labelled with the operation.
                val t = o1 as Throwable
                val fragment = target as NotificationsSettingsFragment
                ErrorUtils.showFragmentError(fragment, ErrorInfo("Get subscriptions list", t, 6))
            }

            // Kind 13 ignores the received value and just runs the deferred task.
            13 -> {
                (target as DeferredTask).run()
            }

            // Kind 27 moves the worker into the foreground with an ongoing, low-priority public
            // notification that shows an indeterminate progress bar.
            27 -> {
                val notificationWorker = target as NotificationWorker
                val notBuilder = NotificationBuilder(
                    notificationWorker.getApplicationContext(),
                    notificationWorker.getApplicationContext().getString(R.string.notification_channel)
                )
                // The ongoing flag keeps the notification from being swiped away while the worker
                // runs.
                notBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                // The true third argument requests an indeterminate bar instead of a numbered one.
                notBuilder.setProgress(-1, -1, true)
                notBuilder.notification.icon = R.drawable.ic_notification
                notBuilder.visibility = Notification.VISIBILITY_PUBLIC
                notBuilder.priority = Notification.PRIORITY_LOW
                notBuilder.contentTitle = NotificationBuilder.limitLength(
                    notificationWorker.getApplicationContext().getString(R.string.ads_message)
                )

                val notification = notBuilder.build()
                val foregroundInfo = ForegroundInfo(7293450, notification, 0)

                // setForegroundAsync only schedules the change and returns without waiting for it.
                notificationWorker.setForegroundAsync(foregroundInfo)
            }

            else -> {
                // Default branch: the received value is ignored and the ad-not-loaded state is
                // published.
                val callback = target as ProgressTracker

                // Both progress values are reset to -1, the same value carried by the LoadProgress
                // emitted below.
                callback.currentProgress.set(-1)
                callback.maxProgress.set(-1)

                val msgContent = callback.context.getString(R.string.ad_not_loaded)
                // The same localized message goes to the tracker's notification updater and,
                // through the LoadProgress below, to the LatestValue instance, so both receivers
                // see the failure.
                callback.notificationUpdater.emit(msgContent)

                val adState = LoadProgress(-1, -1, R.string.ad_not_loaded)
                LatestValue.instance.emit(adState)
            }
        }
    }

    /**
     * Returns true only when a stream feed item is long-pressed while clicks are enabled, even if
     * the context or activity is gone and no dialog appears; it returns false in every other case.
     */
    override fun onItemLongClick(item: ListItem, view: View): Boolean {
        if (item is StreamFeedItem) {
            val fragment = target as FeedFragment
            if (fragment.itemClicksDisabled) return false
            val streamInfo = item.entry.stream.toListItem()
            val context = fragment.context
            val activity = fragment.activity

            // All three are checked because a detached fragment can return null for its context or
            // activity.
            if (context != null && context.resources != null && activity != null) {
                PlaybackHost(activity, context, fragment, streamInfo)
                    .buildRequest()
                    .show()
            }
            return true
        }
        return false
    }

    override fun onPlayQueueUpdate(concat: PlayQueueItem) {
        (target as PlayerUi).player.selectQueueItem(concat)
    }

    /**
     * Opens the detail screen for a stream feed item unless clicks are disabled; other item types
     * are ignored.
     */
    override fun onItemClick(item: ListItem, view: View) {
        if (item is StreamFeedItem) {
            val fragment = target as FeedFragment
            if (fragment.itemClicksDisabled) return

            // Service id, URL and title come from the stream entry; the last two arguments are
            // fixed to null and false.
            val item1 = item.entry.stream
            NavigationHelper.openVideoDetail(
                fragment.requireContext(),
                fragment.getFM(), item1.getServiceId(),
                item1.getUrl(), item1.getTitle(),
                null, false
            )
        }
    }

    override fun e(): ContentInfo {
        return target as ContentInfo
    }

    override fun e0(): Int {
        return (target as ContentInfo).flags
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as AppCompatDelegateImpl).closeActionMenu(menu)
    }

    override fun g(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Starts a drag for the added holder only when the UI has an item touch helper; without one
     * the call is skipped.
     */
    override fun onPlayQueueItemAdded(queueItem: PlayQueueItemHolder) {
        (target as PlayerUi).itemTouchHelper?.startDrag(queueItem)
    }

    /**
     * Shows the item's popup menu only when the player has a queue, the parent activity is
     * available and the item is still in that queue; otherwise it returns with no effect.
     */
    override fun onQueueItemSelected(selectedItem: PlayQueueItem, itemView: View) {
        val fragment = target as PlayerUi
        val queue: PlayQueue? = fragment.player.playQueue
        // orElse(null) turns an empty Optional into null, so the check below covers that case too.
        val activity = fragment.getParentActivity().orElse(null) as CompatActivity?
        if (queue == null || activity == null) {
            return
        }
        // indexOf returns -1 for an item that is absent from the queue, and no menu is shown in
        // that case.
        val index = queue.indexOf(selectedItem)
        if (index == -1) {
            return
        }

        PlayQueueItemMenu.showMenu(
            fragment.player.playQueue, selectedItem,
            itemView, true,
            activity.O(),
            fragment.context
        )
    }

    override fun build(options: MultiModelLoaderFactory): ModelLoader {
        // Only kind 2 builds a ResourceLoader from a Resources target. Every other kind wraps this
        // object in a UriLoader.
        return when (kind) {
            2 -> {
                val resources = target as Resources
                val factory = UnitModelLoader.shared
                ResourceLoader(resources, factory)
            }

            else -> UriLoader(this)
        }
    }

    /**
     * Parses an animation from a network stream as zip, gzip or plain JSON, chosen from the
     * content type and the URL. When callbackTask is non-null, the bytes are first written to a
     * temporary cache file and parsed from that file, and a successful parse then renames the file
     * to its final name.
     */
    @Throws(IOException::class)
    fun parseLottieResult(
        context: Context, url: String, stream: InputStream,
        contentType: String?, callbackTask: String?
    ): CompositionResult {
        // A missing content type is treated as JSON, so in that case only the URL suffix can
        // select zip or gzip.
        val contentType2 = contentType ?: "application/json"
        // The query string is dropped before the suffix check; for example, "a/anim.lottie?v=2"
        // splits to "a/anim.lottie", which ends with .lottie and is treated as zip.
        val isZip = contentType2.contains("application/zip") ||
                contentType2.contains("application/x-zip") ||
                contentType2.contains("application/x-zip-compressed") ||
                url.split(Regex("\\?")).toTypedArray()[0].endsWith(".lottie")
        val cache = target as DelegatingHolder
        // Gzip is only considered when zip did not match, so a zip content type wins over a .tgs
        // suffix.
        val isGzip = !isZip && (contentType2.contains("application/gzip") ||
                contentType2.contains("application/x-gzip") ||
                url.split(Regex("\\?")).toTypedArray()[0].endsWith(".tgs"))

        val fileType: CacheFileType
        val parsedResult: CompositionResult

        if (isZip) {
            LogUtil.trace()
            fileType = CacheFileType.ZIP
            // With a cache request the stream is copied to a cache file and the parser reads the
            // copy, tagging the result with the URL; without one the parser reads the live stream
            // and gets null instead of the URL.
            if (callbackTask != null) {
                val temp = cache.writeToCache(url, stream, fileType)
                parsedResult = CompositionFactory.fromZipStream(context, ZipInputStream(FileInputStream(temp)), url)
            } else {
                parsedResult = CompositionFactory.fromZipStream(context, ZipInputStream(stream), null)
            }
        } else if (isGzip) {
            LogUtil.trace()
            fileType = CacheFileType.GZIP
            if (callbackTask != null) {
                val temp = cache.writeToCache(url, stream, fileType)
                parsedResult = CompositionFactory.fromJsonStream(GZIPInputStream(FileInputStream(temp)), url)
            } else {
                parsedResult = CompositionFactory.fromJsonStream(GZIPInputStream(stream), null)
            }
        } else {
            LogUtil.trace()
            fileType = CacheFileType.JSON
            if (callbackTask != null) {
                val temp =
                    cache.writeToCache(url, stream, fileType)
                parsedResult = CompositionFactory.fromJsonStream(FileInputStream(temp.absolutePath), url)
            } else {
                parsedResult = CompositionFactory.fromJsonStream(stream, null)
            }
        }

        // Nothing is promoted when no cache file was written or the parse produced no value, so
        // the temporary file keeps its name.
        if (callbackTask == null || parsedResult.value == null) {
            return parsedResult
        }
        // Promote the temporary cache file to its final name.
        val cacheFile: File = File(
            cache.networkCacheDir, DelegatingHolder.cacheFileName(url, fileType, true)
        )
        // Every ".temp" in the absolute path is removed; for example, /cache/x.json.temp becomes
        // /cache/x.json.
        val renamedCacheFile: File = File(cacheFile.getAbsolutePath().replace(".temp", ""))
        val renamed: Boolean = cacheFile.renameTo(renamedCacheFile)
        renamedCacheFile.toString()
        LogUtil.trace()
        // A failed rename only logs a warning, and the parse result is still returned.
        if (!renamed) {
            LogUtil.warning(
                "Unable to rename cache file " + cacheFile.getAbsolutePath() + " to " + renamedCacheFile.getAbsolutePath() + "."
            )
        }
        return parsedResult
    }

    /**
     * Forwards the submenu to the window callback as an opened menu when a callback is set, and
     * returns true whether or not one exists.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val window: Window.Callback? = (target as AppCompatDelegateImpl).window.callback
        window?.onMenuOpened(0x0000006C, menu)
        return true
    }

    /**
     * Reads the cached settings JSON from the file stored by the kind 5 constructor. Returns null
     * when the file is missing, or when reading or parsing throws an Exception, which is logged.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var jsonObject: JSONObject? = null
        var fileInputStream: FileInputStream? = null
        try {
            val settingsFile: File = target as File
            if (settingsFile.exists()) {
                fileInputStream = FileInputStream(settingsFile)

                jsonObject = JSONObject(StreamUtils.readFully(fileInputStream))
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v(
                        "FirebaseCrashlytics",
                        "Settings file does not exist.",
                        null
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } catch (e: Throwable) {
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.")

            throw e
        }

        // Reached on success, on a missing file and after a logged Exception; fileInputStream is
        // still null when the file did not exist.
        StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.")
        return jsonObject
    }

    /**
     * Builds a fetcher that reads the URI through the ContentResolver stored as target.
     */
    override fun build(uri: Uri): com.bumptech.glide.load.data.DataFetcher {
        return com.bumptech.glide.load.data.LocalUriFetcher(target as ContentResolver, uri, 0)
    }

    /**
     * Clears the reader's data and header before pooling it, so the pooled reader does not keep
     * them reachable. The method is synchronized because ArrayDeque has no locking of its own.
     */
    @Synchronized
    fun recycle(entry: GifHeaderReader) {
        entry.rawData = null
        entry.header = null
        (target as ArrayDeque<GifHeaderReader>).offer(entry)
    }

    /**
     * Displays the dialog built by the kind 18 constructor; for other targets the cast fails.
     */
    fun show() {
        (target as AppDialog).show()
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 17 prints the wrapped ContentInfo inside ContentInfoCompat{...}; all other
            // kinds use the default Object string.
            17 -> "ContentInfoCompat{${target as ContentInfo}}"
            else -> super.toString()
        }
    }
}
