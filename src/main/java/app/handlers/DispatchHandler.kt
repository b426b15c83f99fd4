/*
 * Bundles many unrelated callbacks into one object that stores a target, a numeric kind and a
 * payload, and each interface method casts these two values to the types it needs. The analytics
 * event, value consumer, track factory and task completion methods branch on kind. The other
 * overrides ignore kind and expect one fixed pairing of target and payload types. The remote
 * config paths write fetch outcomes into shared preferences under the metadata lock, and they
 * drive the realtime connection cycle: open, listen on 200, close, update retry state, then either
 * report an error or schedule a reconnect. Each instance must be built with the kind and types
 * that match the method that will be called, because a mismatch only fails as a ClassCastException
 * when that method runs.
 */
package app.handlers

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import app.actions.ContextAction
import app.configerrors.ConfigServerException
import app.configerrors.ThrottledFetchException
import app.crashguard.CrashGuard
import app.dependencies.DependencyContainer
import app.errors.ErrorInfo
import app.extractor.PlaylistDetails
import app.factories.InstanceFactory
import app.filecallbacks.FileCallback
import app.history.StreamProgress
import app.holders.StreamItemHolder
import app.itemevents.ItemEventCallback
import app.listeners.StreamSelectionListener
import app.navigation.PlayerLauncher
import app.network.HttpDownloader
import app.playlist.PlaylistScreen
import app.playlistdb.RemotePlaylistEntity
import app.playlistsync.RemotePlaylistUpdate
import app.prefcallbacks.PreferenceChangeCallback
import app.prefcallbacks.PreferenceClickCallback
import app.prefs.DefaultPreferences
import app.remoteconfig.ConfigCache
import app.remoteconfig.ConfigSnapshot
import app.remoteconfig.FetchHandler
import app.remoteconfig.FetchMetadata
import app.remoteconfig.RealtimeClient
import app.rxcore.FlowBase
import app.rxdefaults.DefaultCallbacks
import app.rxfunctions.ValueConsumer
import app.rxfunctions.ValueMapper
import app.rxfusion.FusedToFlow
import app.rxschedulers.SchedulerRegistry
import app.streamdialog.StreamActionCallback
import app.streams.StreamDetails
import app.streams.StreamItem
import app.taskapi.CompletionStep
import app.taskapi.PendingTask
import app.taskapi.SuccessStep
import app.util.AppEventsBootstrap
import app.util.BootstrapTask
import app.util.ErrorUtils
import app.versions.LibraryVersionInfo
import app.versions.VersionReader
import app.workers.SlaveTask
import app.workers.TaskOwner
import com.facebook.appevents.n_2
import com.facebook.internal.FetchedAppSettings
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment
import com.protube.adsfree.vanced.settings.ExoPlayerSettingsFragment
import com.protube.adsfree.vanced.settings.HistorySettingsFragment
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.flowable.SingleToFlowable
import io.reactivex.rxjava3.internal.operators.flowable.X_2
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.function.Consumer

// One shared callback object; [kind] selects the behaviour where several callbacks share a method.
class DispatchHandler : PreferenceChangeCallback, PreferenceClickCallback, ValueConsumer<Any?>, StreamActionCallback,
                        ValueMapper<Any?, Any?>, ItemEventCallback, InstanceFactory<Any?>, SuccessStep<Any?, Any?>,
                        CompletionStep<Any?, Any?>, FileCallback, ListenerSet.Event<AnalyticsListener>,
                        ListenerSet.IterationFinishedEvent<AnalyticsListener>,
                        DefaultTrackSelector.TrackInfo.Factory<Nothing> {

    /**
     * The object the callback acts on. Its type depends on the method invoked: for example an
     * EventTime, PlaylistScreen, Context, FetchHandler or RealtimeClient.
     */
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int
    /**
     * The second value each method needs, such as the event data, a consumer, a stream, a Date, a
     * header map or a preference key; it is cast to whatever type that method expects.
     */
    @JvmField
    val payload: Any?

    constructor(target: Any?, kind: Int, payload: Any?) {
        this.target = target
        this.kind = kind
        this.payload = payload
    }

    /**
     * Fixes kind to 10 and pairs the reader as target with the name as payload, which is the shape
     * provide expects.
     */
    constructor(name: String?, reader: VersionReader?) {
        target = reader
        kind = 10
        payload = name
    }

    /**
     * Kinds 17 to 26 choose which static DefaultAnalyticsCollector helper receives the event time,
     * the payload and the listener. For example, kind 21 forwards the payload as Player.Commands.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: com.google.android.exoplayer2.analytics.AnalyticsListener) {
        when (kind) {
            17 -> {
                DefaultAnalyticsCollector.z(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.audio.AudioAttributes?, listener)
            }
            18 -> {
                DefaultAnalyticsCollector.Z(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.PlaybackParameters?, listener)
            }
            20 -> {
                DefaultAnalyticsCollector.c0(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.text.CueGroup?, listener)
            }
            21 -> {
                DefaultAnalyticsCollector.D(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.Player.Commands?, listener)
            }
            22 -> {
                DefaultAnalyticsCollector.n(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.trackselection.TrackSelectionParameters?, listener)
            }
            23 -> {
                DefaultAnalyticsCollector.g0(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as List<com.google.android.exoplayer2.text.Cue>?, listener)
            }
            24 -> {
                DefaultAnalyticsCollector.T(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.Tracks?, listener)
            }
            25 -> {
                DefaultAnalyticsCollector.F(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.DeviceInfo?, listener)
            }
            26 -> {
                DefaultAnalyticsCollector.X(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.metadata.Metadata?, listener)
            }
            else -> {
                // Every kind not listed above, including 19, lands here and treats the payload as
                // a VideoSize, so a wrong kind gives a cast failure rather than a skipped event.
                DefaultAnalyticsCollector.M(target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?, payload as com.google.android.exoplayer2.video.VideoSize?, listener)
            }
        }
    }

    /**
     * Ignores kind: the target must be the collector and the payload the player, and the flags are
     * passed through.
     */
    override fun invoke(listener: com.google.android.exoplayer2.analytics.AnalyticsListener, flags: com.google.android.exoplayer2.util.FlagSet) {
        DefaultAnalyticsCollector.W(target as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector?, payload as com.google.android.exoplayer2.Player?, listener, flags)
    }

    /**
     * indexOf returns -1 for an item missing from the adapter, and max clamps that to 0, so the
     * queue then starts at the first item; an item at position 3 starts the queue at 3.
     */
    override fun onSelected(fragment: Fragment, item: StreamItem) {
        val screen = target as PlaylistScreen
        PlayerLauncher.start(payload as Context?, screen.buildPlayQueue(java.lang.Math.max(screen.listAdapter.items.indexOf(item), 0)), true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            // Kind 2 saves the stream on the io scheduler and hands it to the payload consumer
            // straight away, without waiting for the save to finish.
            2 -> {
                val stream: StreamDetails? = value as StreamDetails?
                val context = target as Context?
                val saveAction = ContextAction(context, 0, stream)
                val completable = CompletableFromAction(saveAction, 0)
                val scheduler = SchedulerRegistry.io
                val scheduled = completable.subscribeOn(scheduler).observeOn(scheduler)
                // The error callback is another instance with kind 3, built with the same context
                // and stream, so a failure report carries the stream that was being saved.
                val onError = DispatchHandler(context, 3, stream)
                // Subscribing with an EmptyCompletableObserver is what starts the chain; nothing
                // here waits for its result.
                CompletablePeek(scheduled, DefaultCallbacks.noOp, onError)
                    .subscribe(EmptyCompletableObserver())
                (payload as Consumer<Any?>).accept(stream)
            }
            // Kind 3 reports the throwable together with the stream from the payload, using code
            // 12 and a fixed description.
            3 -> {
                ErrorUtils.report(target as Context?, ErrorInfo(value as Throwable?, 12, "Saving stream info to database", payload as StreamDetails?))
            }
            // The optional payload consumer receives the view only after its text is set.
            4 -> {
                (target as TextView).setText(value as SpannableStringBuilder?)
                (target as TextView).setVisibility(View.VISIBLE)
                (payload as Consumer<Any?>?)?.accept(target as TextView)
            }
            else -> {
                // Any other kind updates the detail fragment's progress. The duration is
                // multiplied by 1000 to match progressMillis, so a duration of 245 becomes 245000.
                val progress = value as StreamProgress
                val stack = VideoDetailFragment.stack
                (target as VideoDetailFragment).updateProgress(progress.progressMillis, (payload as StreamDetails).duration * 1000L)
            }
        }
    }

    /**
     * Maps the stored playlist rows to a flow. An empty list, or a first row whose fields all
     * still match the fetched details, gives the X_2(-1) default; only the first row is compared.
     */
    override fun apply(value: Any?): Any? {
        val entities: List<*> = value as List<*>
        val screen = target as PlaylistScreen
        val bufferSize = FlowBase.bufferSize
        var result: Any? = X_2(-1)
        if (!entities.isEmpty()) {
            val info: PlaylistDetails = payload as PlaylistDetails
            val entity: RemotePlaylistEntity = entities[0] as RemotePlaylistEntity
            // Any single difference triggers an update, for example a stored count of 10 against a
            // fetched 12. TextUtils.equals treats two nulls as equal, so missing fields on both
            // sides do not count as a change.
            if (entity.serviceId != info.serviceId || entity.streamCount.toLong() != info.streamCount || !android.text.TextUtils.equals(entity.name, info.name) || !android.text.TextUtils.equals(entity.url, info.url) || !android.text.TextUtils.equals(entity.thumbnailUrl, n_2.o(info.thumbnails)) || !android.text.TextUtils.equals(entity.uploader, info.uploaderName)) {
                val manager = screen.remotePlaylistManager
                val uid = (entities[0] as RemotePlaylistEntity).uid
                val update = RemotePlaylistUpdate(manager, info, uid)
                val single = SingleFromCallable(update, 3).subscribeOn(SchedulerRegistry.io)
                val fused: Any = single
                // fused is the same object as single, so this checks at runtime whether the single
                // can turn itself into a flow, and wraps it in SingleToFlowable otherwise.
                result = if (fused is FusedToFlow) fused.toFlow() else SingleToFlowable(single, 5)
            }
        }
        return result
    }

    /**
     * Owner and file are set before onReady runs, so the ready callback sees both; if no callback
     * is set, only the fields change.
     */
    override fun onFileReady(file: File) {
        val task: SlaveTask = target as SlaveTask
        task.owner = payload as TaskOwner?
        task.file = file
        task.onReady?.run()
    }

    /**
     * Only an explicit false resets the int stored under the payload key to 0 and restores the
     * default summary. Returning true always lets the preference library accept the change.
     */
    override fun onPreferenceChange(preference: androidx.preference.Preference, value: Serializable?): Boolean {
        val fragment: Fragment = target as ExoPlayerSettingsFragment
        if (java.lang.Boolean.FALSE == value) {
            DefaultPreferences.of(fragment.requireContext()).edit().putInt(payload as String?, 0).apply()
            preference.x(preference.c.getString(R.string.exoplayer_settings_summary))
        }
        return true
    }

    /**
     * Kind 28 builds the track info list from an int array payload; every other kind uses a string
     * payload.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(index: Int, group: TrackGroup, tracks: IntArray): List<Nothing> {
        // The element type differs per kind; the lists are handed on unchanged.
        when (kind) {
            28 -> return DefaultTrackSelector.b(target as DefaultTrackSelector.Parameters?, payload as IntArray?, index, group, tracks) as List<Nothing>
            else -> return DefaultTrackSelector.e(target as DefaultTrackSelector.Parameters?, payload as String?, index, group, tracks) as List<Nothing>
        }
    }

    /**
     * Schedules the bootstrap task only when CrashGuard allows it, the fetched settings flag g is
     * set and the user settings check passes. Any throwable is passed to CrashGuard instead of
     * reaching the caller.
     */
    fun logAppActivation() {
        val appId = payload as String?
        if (!CrashGuard.isDisabled(AppEventsBootstrap::class.java)) {
            val settings = target as FetchedAppSettings?
            try {
                val appSettingEnabled = settings != null && settings.g
                val sdkInstance = com.facebook.r_2.a
                val settingsInstance = com.facebook.UserSettingsManager.a
                val sdkSettingEnabled: Boolean
                if (!CrashGuard.isDisabled(com.facebook.UserSettingsManager::class.java)) {
                    // d() runs before g.a() supplies the result; a throw from either is handled by
                    // CrashGuard and counts as disabled.
                    sdkSettingEnabled = try {
                        com.facebook.UserSettingsManager.a.d()
                        com.facebook.UserSettingsManager.g.a()
                    } catch (e: Throwable) {
                        CrashGuard.handle(com.facebook.UserSettingsManager::class.java, e)
                        false
                    }
                } else {
                    sdkSettingEnabled = false
                }
                if (appSettingEnabled && sdkSettingEnabled) {
                    val bootstrap = AppEventsBootstrap.INSTANCE
                    if (!CrashGuard.isDisabled(bootstrap)) {
                        try {
                            // Started at most once per process.
                            if (!AppEventsBootstrap.started) {
                                // The flag is set before execute, so if scheduling throws, the
                                // flag stays set and later calls do not try again.
                                AppEventsBootstrap.started = true
                                com.facebook.r_2.c().execute(BootstrapTask(appId, 0))
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(bootstrap, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(AppEventsBootstrap::class.java, e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTaskComplete(task: PendingTask<Any?>): Any? {
        when (kind) {
            12 -> {
                val handler: FetchHandler = target as FetchHandler
                // Success stores status -1 with the time from the payload Date. A throttled
                // failure stores 2, and any other failure stores 1. A failed task with a null
                // exception writes nothing. The task is returned unchanged so the chain keeps its
                // result.
                if (task.isSuccessful) {
                    val metadata = handler.metadata
                    synchronized(metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", (payload as Date).time).apply()
                    }
                }
                else {
                    val error: Exception? = task.exception
                    if (error != null) {
                        if (error is ThrottledFetchException) {
                            val metadata = handler.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 2).apply()
                            }
                        }
                        else {
                            val metadata = handler.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }
            13 -> {
                // Kind 13 continues the fetch with 0L and the payload header map, and returns
                // whatever task that produces.
                return (target as FetchHandler).continueFetch(task, 0L, payload as HashMap<String, String>)
            }
            else -> {
                // The default kind handles one realtime connection attempt, where the payload is
                // the task that opened the HTTP connection.
                val client: RealtimeClient = target as RealtimeClient
                val connectionTask = payload as PendingTask<*>
                var httpURLConnection: HttpURLConnection? = null
                // retry stays true unless a response code was read and isRetryableStatus rejects
                // it; a failure before the code is known always counts as retryable.
                var retry: Boolean = true
                var responseCode: Int? = null
                try {
                    try {
                        // A failed connection task is turned into an IOException so it takes the
                        // same logged path as any other I/O error.
                        if (!connectionTask.isSuccessful) {
                            throw IOException(connectionTask.exception)
                        }
                        synchronized(client) { client.connectionRunning = true }
                        val httpResp = connectionTask.result as HttpURLConnection
                        httpURLConnection = httpResp
                        responseCode = httpResp.responseCode
                        // A 200 resets retriesRemaining to 8 and clears the backoff, then starts
                        // the stream and listens; the cleanup below runs once listen returns or
                        // throws.
                        if (responseCode == 200) {
                            synchronized(client) { client.retriesRemaining = 8 }
                            client.metadata.setRealtimeBackoff(0, FetchMetadata.NO_BACKOFF)
                            client.startStream(httpResp).listen()
                        }
                    } catch (e: IOException) {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                    }
                } catch (e: Throwable) {
                    // Unexpected failures still release the connection and update the retry state before rethrowing.
                    RealtimeClient.closeConnection(httpURLConnection)
                    synchronized(client) { client.connectionRunning = false }
                    if (responseCode != null && !RealtimeClient.isRetryableStatus(responseCode)) {
                        retry = false
                    }
                    if (retry) {
                        val currentTimeMillis = System.currentTimeMillis()
                        client.recordFailedConnection(Date(currentTimeMillis))
                    }
                    if (!retry && responseCode != 200) {
                        val originalErrorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                        val errorMessage = if (responseCode == 403) RealtimeClient.readErrorMessage(httpURLConnection!!.errorStream) else originalErrorMessage
                        client.reportError(ConfigServerException(responseCode!!, 0, errorMessage))
                    } else {
                        client.scheduleReconnect()
                    }
                    // The throwable is rethrown only after the connection is closed and the error
                    // or reconnect has been handled.
                    throw e
                }
                // The normal exit repeats the same cleanup as the throwable path.
                RealtimeClient.closeConnection(httpURLConnection)
                synchronized(client) { client.connectionRunning = false }
                if (responseCode != null && !RealtimeClient.isRetryableStatus(responseCode)) {
                    retry = false
                }
                if (retry) {
                    val currentTimeMillis = System.currentTimeMillis()
                    client.recordFailedConnection(Date(currentTimeMillis))
                }
                // A code rejected by isRetryableStatus, such as a 403 if it is rejected, is
                // reported instead of retried. A 200 never reaches the report, so it always leads
                // to a reconnect, and it is also recorded as a failed connection when retry stays
                // true.
                if (!retry && responseCode != 200) {
                    val originalErrorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                    // A 403 can only occur after a response code was read, which means
                    // httpURLConnection was assigned; its error stream then supplies the message.
                    val errorMessage = if (responseCode == 403) RealtimeClient.readErrorMessage(httpURLConnection!!.errorStream) else originalErrorMessage
                    client.reportError(ConfigServerException(responseCode!!, 0, errorMessage))
                    return n_2.n(null)
                }
                client.scheduleReconnect()
                return n_2.n(null)
            }
        }
    }

    /**
     * Pairs the payload name with the version that the reader extracts from the Context held in
     * the container.
     */
    override fun provide(container: DependencyContainer): Any? {
        return LibraryVersionInfo(payload as String?, (target as VersionReader).read(container.get(Context::class.java) as Context?))
    }

    /**
     * Ignores the incoming value: it caches a task built from the payload snapshot while holding
     * the cache lock, and returns a second task built the same way.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(value: Any?) : PendingTask<Any?> {
        val cache = target as ConfigCache
        synchronized(cache) { cache.cachedTask = n_2.n(payload as ConfigSnapshot?)  }
        return (n_2.n(payload as ConfigSnapshot?) as PendingTask<Any?>)
    }

    /**
     * Overwrites the saved search history entry and the recaptcha_cookies entry in the shared
     * downloader cookie map, shows a toast, then calls v(false) on the payload preference.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPreferenceClick(preference: androidx.preference.Preference) {
        val fragment: HistorySettingsFragment = target as HistorySettingsFragment
        fragment.defaultPreferences.edit().putString(fragment.getString(R.string.search_history_key), "").apply()
        (HttpDownloader.instance.cookies as HashMap<String, String>).put("recaptcha_cookies", "")
        Toast.makeText(fragment.activity, R.string.search_history_deleted, Toast.LENGTH_SHORT).show()
        (payload as androidx.preference.Preference).v(false)
    }

    /**
     * Forwards the payload item to the selection listener of the holder's item builder; nothing
     * happens when no listener is set.
     */
    override fun run() {
        val listener: StreamSelectionListener? = (target as StreamItemHolder).itemBuilder.selectionListener as StreamSelectionListener?
        listener?.onStreamSelected(payload as StreamItem?)
    }
}
