/*
 * Runs one media browser request for a connected client as a Runnable, with the path chosen by the
 * kind set at construction: kind 0 answers an item request at once, and any other kind starts an
 * asynchronous search. Both paths look up the caller's connection record by its messenger binder
 * in the owning service's connections map. When the binder is not registered, they log a warning
 * and send nothing. Otherwise each path wraps the sink in a ClientResult, and that result must be
 * detached or sent before run() returns.
 */
package app.browser

import android.os.Bundle
import android.os.Messenger
import android.util.Log
import app.dispatch2.ActionDispatcher
import callbacks.ResultCallback
import com.protube.adsfree.vanced.player.PlayerService
import handlers.SearchResultMapper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import results.ResultSink
import search.SearchTask
import search.ServiceRegistry
import search.ServiceSettings
import threading.SchedulerHolder

/**
 * Only the two public constructors below call this one, and they pass kind as 0 or 1.
 */
class BrowserTask private constructor(
    @JvmField val kind: Int,
    @JvmField val connection: ActionDispatcher,
    @JvmField val messengerHolder: com.google.firebase.sessions.ValueHolder,
    @JvmField val target: String,
    @JvmField val result: ResultSink
) : Runnable {

    constructor(
        connection: ActionDispatcher,
        messengerHolder: com.google.firebase.sessions.ValueHolder,
        target: String,
        result: ResultSink
    ) : this(0, connection, messengerHolder, target, result)

    constructor(
        connection: ActionDispatcher,
        messengerHolder: com.google.firebase.sessions.ValueHolder,
        target: String,
        bundle: Bundle?,
        result: ResultSink
    ) : this(1, connection, messengerHolder, target, result)

    // kind 0 loads a single item by id, any other kind runs a search query
    override fun run() {
        when (kind) {
            0 -> {
                // The holder's value is cast to Messenger, and its binder is the key that
                // identifies the client in connections.
                val binder = (messengerHolder.e as Messenger).binder
                val service = connection.owner as BrowserServiceBase
                val record = service.connections.getOrDefault(binder, null)
                if (record == null) {
                    Log.w("MBServiceCompat", "getMediaItem for callback that isn't registered id=$target")
                } else {
                    // The item path sets flags to 2 and sends a null result straight away rather
                    // than loading anything.
                    val pending: PendingResult = ClientResult(target, 0, result)
                    pending.flags = 2
                    pending.sendResult(null)
                    if (!pending.isDone()) {
                        throw IllegalStateException("onLoadItem must call detach() or sendResult() before returning for id=$target")
                    }
                }
            }
            else -> {
                val binder = (messengerHolder.e as Messenger).binder
                val service = connection.owner as BrowserServiceBase
                val record = service.connections.getOrDefault(binder, null)
                if (record == null) {
                    Log.w("MBServiceCompat", "search for callback that isn't registered query=$target")
                } else {
                    val pending: PendingResult = ClientResult(target, 1, result)
                    val helper = (service as PlayerService).searchHelper
                    // Detaching before the search starts lets run() return while the answer is
                    // still pending; the success and error consumers below are both bound to this
                    // pending result.
                    pending.detach()
                    val serviceId = ServiceSettings.currentServiceId(helper.service)
                    ServiceRegistry.validate(serviceId)
                    val request = SearchTask(serviceId, target, "", emptyList())
                    val source = SingleFromCallable(request, 3)
                    val handler = SearchResultMapper(helper, 22)
                    val single = SingleMap(source, handler, 1)
                        .subscribeOn(SchedulerHolder.scheduler)
                    val onSuccess = ActionDispatcher(pending, 23)
                    val onError = ResultCallback(pending, 28, target)
                    val observer = ConsumerSingleObserver(onSuccess, onError)
                    single.subscribe(observer)
                    // The observer is kept in the helper's subscriptions alongside its other work.
                    helper.subscriptions.add(observer)
                    if (!pending.isDone()) {
                        throw IllegalStateException("onSearch must call detach() or sendResult() before returning for query=" + target)
                    }
                }
            }
        }
    }
}
