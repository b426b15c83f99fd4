/*
 * Keeps six untyped slots whose meaning depends on the constructor that filled them, with kind
 * recording which one ran. One set of methods stores streams in a Room database: it inserts rows,
 * falls back to looking up and updating a row when the insert reports -1, and deletes rows.
 * Another set builds an OkHttp request from a URL, a method, headers, a body and a tag map. Others
 * turn timed-text regions into image and text cues, register a WebView message listener with
 * per-id sessions, report ad load success or failure, and format font-request fields. Each method
 * casts the slots to the types its own constructor stored, so it only works on an instance built
 * by that constructor.
 */
package app.stream.db

import adconfig.AdFlags
import adlog.AdLogger
import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import android.view.View
import android.webkit.WebView
import androidx.room.RoomSQLiteQuery
import com.facebook.ads.internal.dynamicloading.g_2
import request.HeadersBuilder
import com.google.android.gms.internal.ads.As
import com.google.android.gms.internal.ads.Do
import com.google.android.gms.internal.ads.Ff
import com.google.android.gms.internal.ads.Fr
import com.google.android.gms.internal.ads.Hi
import com.google.android.gms.internal.ads.Hs
import com.google.android.gms.internal.ads.Ir
import com.google.android.gms.internal.ads.Is
import com.google.android.gms.internal.ads.Lh
import com.google.android.gms.internal.ads.Of
import com.google.android.gms.internal.ads.Qw
import com.google.android.gms.internal.ads.Sq
import com.google.android.gms.internal.ads.T7
import com.google.android.gms.internal.ads.Ti
import com.google.android.gms.internal.ads.Tm
import com.google.android.gms.internal.ads.U1_2
import com.google.android.gms.internal.ads.Xg
import com.google.android.gms.internal.ads.Yp
import com.google.android.gms.internal.ads.Zs
import com.google.android.gms.internal.ads.aq
import com.google.android.gms.internal.ads.gf
import com.google.android.gms.internal.ads.i2_2
import com.google.android.gms.internal.ads.kh
import com.google.android.gms.internal.ads.nl
import com.google.android.gms.internal.ads.o8_2
import com.google.android.gms.internal.ads.p2_2
import com.google.android.gms.internal.ads.qi
import com.google.android.gms.internal.ads.r2_2
import com.google.android.gms.internal.ads.ts
import com.google.android.gms.internal.ads.u2_2
import com.google.android.gms.internal.ads.us_2
import com.google.android.gms.internal.ads.vh
import com.google.android.gms.internal.ads.ws
import com.google.android.gms.internal.ads.xt
import com.google.android.gms.internal.ads.zs
import com.protube.adsfree.vanced.database.AppDatabase_Impl
import components.ComponentSet
import converters.Converters
import app.stream.db.StreamRecord
import headers.HeaderRules
import httpmethod.HttpMethodRules
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import okhttp3.HttpUrl
import okhttp3.RequestBody
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import request.HttpRequest
import request.TableAdapter
import roomquery.QueryRunner
import statements.RoomStatement
import statements.RoomUpdateAdapter
import streamtype.StreamTypeUtil
import webfeature.FeatureSupport
import webkitinternal.ListenerHolder
import webkitinternal.WebFeatures
import webviewcompat.WebViewProviders

/**
 * Kind values set by the constructors are 0 for the database store, 1 for the font-request fields,
 * 2 for the component set, 3 for timed text, 4 for the context pair, 6 for the ad loader, 7 for
 * the WebView session and 10 for the request builder. A method called on an instance of another
 * kind fails at its first cast.
 */
class StreamStore(
    @JvmField var database: Any?,
    @JvmField var state: Any?,
    @JvmField var dao: Any?,
    @JvmField var adapter: Any?,
    @JvmField var holder: Any?,
    @JvmField val kind: Int
) : Qw, U1_2 {

    /**
     * The arguments are placed in a different order: callback goes to database, reporter to state,
     * builder to dao, config to adapter and loader to holder. The methods o and p read the slots
     * in exactly this placement.
     */
    constructor(loader: aq, callback: Do, reporter: Ir?, builder: Fr, config: Yp) : this(
        callback,
        reporter,
        builder,
        config,
        loader,
        6
    )

    constructor(flag: Boolean) : this(null, null, null, null, null, 10)

    /**
     * Falls back to the given context only when applicationContext is null. The two gf arguments
     * are stored crosswise, secondary in state and primary in dao.
     */
    constructor(context: Context, primary: gf, secondary: gf, options: nl?) : this(
        if (context.applicationContext != null) context.applicationContext else context,
        secondary,
        primary,
        options,
        null,
        4
    )

    /**
     * Stores the cue sources and precomputes every event time, so B and a can answer by index
     * without walking root again.
     */
    constructor(root: r2_2, map: HashMap<*, *>, regions: HashMap<*, *>, images: HashMap<*, *>) : this(
        null,
        null,
        null,
        null,
        null,
        3
    ) {
        database = root
        adapter = regions
        holder = images
        // The dao slot gets a read-only view of map, while regions and images are stored as given.
        dao = Collections.unmodifiableMap(map)
        // A TreeSet both sorts and drops duplicates, so times 5000, 1000 and 5000 end up as [1000,
        // 5000] in the array.
        val set = TreeSet<Long>()
        var i = 0
        // The times array is copied from whatever root.g put into the set, in ascending order.
        root.g(set, false)
        val times = LongArray(set.size)
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            times[i] = iterator.next()
            i++
        }
        state = times
    }

    /**
     * Registers a listener named "omidJsSessionService" on the WebView for every origin and routes
     * its messages to an Sq built around this store. Sessions are added to the adapter map later
     * by registerOmidSession. If the check on Ti.M.e fails, the constructor throws before any slot
     * is filled.
     */
    constructor(omidData: Hi, webView: WebView) : this(null, null, null, null, null, 7) {
        val map = HashMap<String?, us_2>()
        adapter = map
        holder = Is()
        if (!Ti.M.e) {
            throw IllegalStateException("Method called before OM SDK activation")
        }
        database = omidData
        state = webView
        // The dao slot is still null in a fresh instance, so this branch always runs: the loop
        // passes over the empty session map and dao becomes a Zs wrapping the WebView.
        val reference = dao as Zs?
        if ((if (reference == null) null else reference.get() as View?) !== webView) {
            for (session in map.values) {
                session.b(webView)
            }
            dao = Zs(webView)
        }
        // Both the feature check by name and the check on the feature object must pass; otherwise
        // UnsupportedOperationException is thrown and no listener is touched.
        if (!FeatureSupport.isSupported("WEB_MESSAGE_LISTENER")) {
            throw UnsupportedOperationException("The JavaScriptSessionService cannot be supported in this WebView version.")
        }
        val feature = WebFeatures.webMessageListener
        if (!feature.isSupported()) {
            throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
        }
        (WebViewProviders.providerFor(state as WebView).boundary as WebViewProviderBoundaryInterface)
            .removeWebMessageListener("omidJsSessionService")
        val sq = Sq(this)
        val target = state as WebView
        val origins = HashSet(Arrays.asList("*"))
        if (!feature.isSupported()) {
            throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
        }
        val provider = WebViewProviders.providerFor(target)
        val originRules = origins.toTypedArray()
        // The Sq listener is set on a ListenerHolder, which is wrapped in g_2 before it is handed
        // to the WebView boundary interface.
        val listenerHolder = ListenerHolder(0, false)
        listenerHolder.listener = sq
        val messageListener = g_2(listenerHolder, 1)
        (provider.boundary as WebViewProviderBoundaryInterface)
            .addWebMessageListener("omidJsSessionService", originRules, messageListener)
    }

    /**
     * Only some of the helpers are kept: dao holds the StreamInsertion in mode 1, which
     * insertStream and insertStreams use; adapter holds the update adapter; holder holds statement
     * 19, which deleteStreams runs.
     */
    constructor(appDatabase_Impl: AppDatabase_Impl) : this(null, null, null, null, null, 0) {
        state = Converters()
        database = appDatabase_Impl
        StreamInsertion(this, appDatabase_Impl, 0)
        dao = StreamInsertion(this, appDatabase_Impl, 1)
        TableAdapter(appDatabase_Impl, 7)
        adapter = RoomUpdateAdapter(this, appDatabase_Impl, 3)
        RoomStatement(appDatabase_Impl, 17)
        RoomStatement(appDatabase_Impl, 18)
        holder = RoomStatement(appDatabase_Impl, 19)
    }

    /**
     * Copies the five components straight into the slots in their declared order.
     */
    constructor(components: ComponentSet) : this(
        components.core,
        components.firstSource,
        components.secondSource,
        components.handler,
        components.listener,
        2
    )

    /**
     * The holder slot gets an identifier joined with dashes, so "a", "b" and "q" give "a-b-q"; a
     * null query appears as the text "null".
     */
    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<*>) : this(
        providerAuthority,
        providerPackage,
        query,
        certificates,
        "$providerAuthority-$providerPackage-$query",
        1
    )

    /**
     * Request-builder defaults are method GET, an empty header builder and an empty
     * insertion-ordered tag map. A URL must be set with setUrl before buildRequest, or
     * buildRequest throws.
     */
    constructor() : this(null, null, null, null, null, 10) {
        holder = LinkedHashMap<Class<*>, Any>()
        state = "GET"
        dao = HeadersBuilder(2)
    }

    /**
     * Returns the n-th event time in ascending order; an index outside 0 until a() throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun B(n: Int): Long {
        return (state as LongArray)[n]
    }

    override fun a(): Int {
        return (state as LongArray).size
    }

    /**
     * Builds a request from the current slots. The tag map is copied into a new unmodifiable map,
     * so later changes to the builder's tags do not reach the request; an empty map becomes the
     * shared emptyMap().
     */
    fun buildRequest(): HttpRequest {
        val httpUrl = database as HttpUrl?
            ?: throw IllegalStateException("url == null")
        val string = state as String
        val headers = (dao as HeadersBuilder).e()
        val requestBody = adapter as RequestBody?
        @Suppress("UNCHECKED_CAST")
        val map = holder as Map<Class<*>, Any>
        val immutableMap: Map<Class<*>, Any> = if (map.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(map))
        }
        return HttpRequest(httpUrl, string, headers, requestBody, immutableMap)
    }

    /**
     * Collects the cues for one moment in two passes. Image pairs from root.h are looked up in
     * holder by their second value; pairs with no stored image are skipped, and the rest become
     * bitmap cues positioned from the region named by their first value. The text builders that
     * root.j puts in the TreeMap are then cleaned and given their region's layout, in key order.
     * Image cues always come before text cues in the result.
     */
    override fun e(time: Long): ArrayList<Any?> {
        val root = database as r2_2
        val list = ArrayList<Pair<String, String>>()
        val h = root.h
        root.h(time, h, list)
        val treeMap = TreeMap<String, kh>()
        root.j(time, false, h, treeMap)
        @Suppress("UNCHECKED_CAST")
        val regions = adapter as HashMap<String, u2_2>
        root.i(time, dao as Map<*, *>, regions, h, treeMap)
        val arrayList = ArrayList<Any?>()
        val size = list.size
        for (i in 0 until size) {
            val pair = list[i]
            val second = pair.second
            // Base64 flag 0 is the default decoding; input that is not valid Base64 throws
            // IllegalArgumentException.
            val encoded = (holder as HashMap<*, *>)[second] as String?
            if (encoded != null) {
                val decode = Base64.decode(encoded, 0)
                val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                // The region must be present in regions; if it is missing, the cast of null fails.
                val region = regions[pair.first] as u2_2
                val height = region.g
                val verticalType = region.j
                val line = region.c
                val lineAnchor = region.e
                val position = region.b
                val width = region.f
                arrayList.add(
                    vh(
                        null, null, null, bitmap, line, 0, lineAnchor, position, 0, Int.MIN_VALUE, -3.4028235E38f,
                        width, height, verticalType, 0.0f
                    )
                )
            }
        }
        for (entry in treeMap.entries) {
            val region = regions[entry.key] as u2_2
            val value = entry.value
            val builder = value.a as SpannableStringBuilder
            // Replacing each p2_2 span's range with an empty string deletes the text the span
            // covers, not just the span.
            for (span in builder.getSpans(0, builder.length, p2_2::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into a single space.
            var i1 = 0
            // At each space, the following spaces are counted and all but one are deleted. For
            // example, "a" followed by three spaces and "b" gives extra 2, so delete(1, 3) leaves
            // "a b".
            while (i1 < builder.length) {
                val next = i1 + 1
                if (builder[i1] == ' ') {
                    var i2 = next
                    while (i2 < builder.length && builder[i2] == ' ') {
                        i2++
                    }
                    val extra = i2 - next
                    if (extra > 0) {
                        builder.delete(i1, extra + i1)
                    }
                }
                i1 = next
            }
            // After collapsing, at most one leading space can remain, so one deletion is enough.
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            // Drop spaces that directly follow a line break.
            var i2 = 0
            // For example, "x\n y" becomes "x\ny"; each run was already cut to one space, so
            // checking one character after each break is enough.
            while (i2 < builder.length - 1) {
                val next = i2 + 1
                if (builder[i2] == '\n' && builder[next] == ' ') {
                    builder.delete(next, i2 + 2)
                }
                i2 = next
            }
            // Trims one trailing space before the next pass, so "a \n" still reaches that pass
            // with its space.
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Drop spaces that directly precede a line break.
            var i3 = 0
            // For example, "a \n" becomes "a\n": deleting at i3 pulls the break into position i3,
            // and the loop then moves past it.
            while (i3 < builder.length - 1) {
                val next = i3 + 1
                if (builder[i3] == ' ' && builder[next] == '\n') {
                    builder.delete(i3, next)
                }
                i3 = next
            }
            // Only one trailing line break is removed, so "a\n\n" becomes "a\n".
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // The region's layout values overwrite whatever the text builder held before it is
            // turned into a cue.
            value.e = region.c
            value.f = region.d
            value.g = region.e
            value.h = region.b
            value.l = region.f
            value.k = region.i
            value.j = region.h
            value.n = region.j
            arrayList.add(value.a())
        }
        return arrayList
    }

    /**
     * Finds the stored row with the same url and service id. It copies that row's uid into the
     * stream and, for streams that are not live, fills in missing upload-date and duration values
     * from the row. If no row matches, it throws IllegalStateException. A null url is bound as SQL
     * NULL, and "url = NULL" matches no row, so such a stream always throws here.
     */
    fun loadExistingStream(stream: StreamRecord) {
        val serviceId = stream.serviceId
        val url = stream.url
        val query = RoomSQLiteQuery.f(
            2,
            "\n        SELECT uid, stream_type, textual_upload_date, upload_date, is_upload_date_approximation, duration \n        FROM streams WHERE url = ? AND service_id = ?\n        "
        )
        if (url == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, url)
        }
        query.bindLong(2, serviceId.toLong())
        val appDatabase_Impl = database as AppDatabase_Impl
        appDatabase_Impl.assertNotMainThread()
        val cursor = QueryRunner.query(appDatabase_Impl, query)
        val details: StreamDetails? = try {
            if (cursor.moveToFirst()) {
                val uid = cursor.getLong(0)
                val streamType = Converters.streamTypeOf(if (cursor.isNull(1)) null else cursor.getString(1))
                val textualUploadDate = if (cursor.isNull(2)) null else cursor.getString(2)
                val uploadDate = Converters.offsetDateTimeOf(if (cursor.isNull(3)) null else cursor.getLong(3))
                val flag: Int? = if (cursor.isNull(4)) null else cursor.getInt(4)
                // Maps 0 to false, any other value to true, and NULL to null.
                val approximation: Boolean? = if (flag != null) flag != 0 else null
                val duration = cursor.getLong(5)
                val row = StreamDetails()
                row.uid = uid
                row.streamType = streamType
                row.textualUploadDate = textualUploadDate
                row.uploadDate = uploadDate
                row.isUploadDateApproximation = approximation
                row.duration = duration
                row
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        if (details == null) {
            throw IllegalStateException("Stream cannot be null just after insertion.")
        }
        stream.uid = details.uid
        if (!StreamTypeUtil.isLiveStream(stream.streamType)) {
            // A date counts as exact only if it is non-null and its approximation flag is not
            // true, so a date with a null flag is kept. Only an absent or approximate date is
            // replaced by the stored date, together with the stored text and flag.
            val hasExactDate = !(stream.uploadDate == null || stream.isUploadDateApproximation == true)
            val storedDate = details.uploadDate
            if (storedDate != null && !hasExactDate) {
                stream.uploadDate = storedDate
                stream.textualUploadDate = details.textualUploadDate
                stream.isUploadDateApproximation = details.isUploadDateApproximation
            }
            val storedDuration = details.duration
            // For example, a stored duration of 300 replaces an incoming -1, but an incoming 0 is
            // kept because it is not below 0.
            if (storedDuration > 0L && stream.duration < 0L) {
                stream.duration = storedDuration
            }
        }
    }

    /**
     * Runs the statement kept in holder inside a transaction and returns the number of affected
     * rows. If execution throws, endTransaction runs without setTransactionSuccessful, so the
     * change is rolled back; the statement is still released in the outer finally.
     */
    fun deleteStreams(): Int {
        val appDatabaseImpl = database as AppDatabase_Impl
        appDatabaseImpl.assertNotMainThread()
        val statement = holder as RoomStatement
        val acquire = statement.acquire()
        return try {
            appDatabaseImpl.beginTransaction()
            try {
                val executeUpdateDelete = acquire.executeUpdateDelete()
                appDatabaseImpl.setTransactionSuccessful()
                executeUpdateDelete
            } finally {
                appDatabaseImpl.endTransaction()
            }
        } finally {
            statement.release(acquire)
        }
    }

    /**
     * Checks the name and value first, so an invalid header changes nothing. It then clears the
     * name with the same call removeHeader makes and adds the value, so the new value replaces
     * earlier ones.
     */
    fun addHeader(name: String, value: String) {
        val headers = dao as HeadersBuilder
        HeaderRules.checkName(name)
        HeaderRules.checkValue(value, name)
        headers.g(name)
        headers.d(name, value)
    }

    /**
     * The method and body are checked as a pair before either is stored. For example, "POST" with
     * a null body throws, and a body with a method that HttpMethodRules rejects throws; an empty
     * method always throws.
     */
    fun setMethod(method: String, requestBody: RequestBody?) {
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (requestBody == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw IllegalArgumentException("method $method must have a request body.")
            }
        } else if (!HttpMethodRules.permitsRequestBody(method)) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        state = method
        adapter = requestBody
    }

    fun removeHeader(name: String) {
        (dao as HeadersBuilder).g(name)
    }

    /**
     * Wraps insertStream in an outer transaction. With Android's nested SQLite transactions, a
     * failing inner step rolls back the whole insert-or-update. Returns the new row id, or the
     * existing row's uid when the insert reported -1.
     */
    fun saveStream(stream: StreamRecord): Long {
        val database = database as AppDatabase_Impl
        database.beginTransaction()
        try {
            val insertedId = insertStream(this, stream)
            database.setTransactionSuccessful()
            return insertedId
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same outer transaction as saveStream, for insertStreams; the returned ids are in the same
     * order as the input streams.
     */
    fun saveStreams(streams: List<StreamRecord>): List<Long> {
        val database = database as AppDatabase_Impl
        database.beginTransaction()
        try {
            val insertedIds = insertStreams(this, streams)
            database.setTransactionSuccessful()
            return insertedIds
        } finally {
            database.endTransaction()
        }
    }

    fun setUrl(url: String) {
        var string = url
        if (string.startsWith("ws:", ignoreCase = true)) {
            string = "http:" + string.substring(3)
        } else if (string.startsWith("wss:", ignoreCase = true)) {
            string = "https:" + string.substring(4)
        }
        val builder = HttpUrl.Builder()
        builder.c(null, string)
        database = builder.build()
    }

    /**
     * Success path: everything runs while holding the loader's lock, which p also takes. After
     * loader.j is cleared and the result is forwarded to the Do callback, the builder in dao is
     * marked with f(true). It is then sent through the reporter when o8_2.c.p() is true and a
     * reporter exists, and otherwise through loader.h.
     */
    override fun o(o: Any?) {
        val xg = o as Xg
        val loader = holder as aq
        synchronized(loader) {
            loader.j = null
            if (AdFlags.instance.flags.a(T7.X7) as Boolean) {
                val owner = xg.g.c
                val listener = loader.d
                (owner.e as qi).t = listener
            }
            (database as Do).o(xg)
            val reporter = state as Ir?
            if (o8_2.c.p() as Boolean && reporter != null) {
                reporter.g(xg.a.b)
                reporter.e(xg.f.c)
                val builder = dao as Fr
                builder.f(true)
                reporter.a(builder)
                reporter.h()
            } else {
                val sink = loader.h
                val builder = dao as Fr
                builder.e(xg.a.b)
                builder.H(xg.f.c)
                builder.f(true)
                sink.b(builder.n())
            }
        }
    }

    /**
     * Failure path: the error is built from the throwable before the lock is taken, using ff.e().l
     * only when the loader has an Ff. Inside the lock it is delivered either to that Ff's listener
     * or to loader.d. It is then reported with f(false) along the same reporter-or-sink choice as
     * in o.
     */
    override fun p(e: Throwable?) {
        val flags = AdFlags.instance
        if (flags.flags.a(T7.B5) as Boolean) {
            AdLogger.log("App open ad failed to load", e)
        }
        val loader = holder as aq
        val ff = loader.e.h() as Ff?
        val error = if (ff == null) {
            Ti.k(e, null)
        } else {
            Ti.k(e, ff.e().l)
        }
        synchronized(loader) {
            loader.j = null
            if (ff != null) {
                (ff.Z.e() as Lh).J0(error)
                if (flags.flags.a(T7.X7) as Boolean) {
                    loader.b.execute(Tm(this, 6, error))
                }
            } else {
                loader.d.J0(error)
                loader.b(adapter as Yp).g().e().f.g()
            }
            // Records the failure under the fixed label "AppOpenAdLoader.onFailure" together with
            // the error code.
            Of.r("AppOpenAdLoader.onFailure", e, error.code)
            (database as Do).a()
            val reporter = state as Ir?
            if (o8_2.c.p() as Boolean && reporter != null) {
                reporter.c(error)
                val builder = dao as Fr
                builder.c(e)
                builder.f(false)
                reporter.a(builder)
                reporter.h()
            } else {
                val sink = loader.h
                val builder = dao as Fr
                builder.j(error)
                builder.c(e)
                builder.f(false)
                sink.b(builder.n())
            }
        }
    }

    /**
     * Only kind 1 has a custom form; every other kind uses Any.toString. For example, the fields
     * "a", "b" and "q" with one certificate list give "FontRequest {mProviderAuthority: a,
     * mProviderPackage: b, mQuery: q, mCertificates: [ \"…\" ]}mCertificatesArray: 0". Each byte
     * array is Base64-encoded with flag 0.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                val builder = StringBuilder()
                builder.append("FontRequest {mProviderAuthority: ")
                    .append(database as String?)
                    .append(", mProviderPackage: ")
                builder.append(state as String?)
                    .append(", mQuery: ")
                    .append(dao as String?)
                    .append(", mCertificates:")
                val certificates = adapter as List<*>
                for (index in 0 until certificates.size) {
                    builder.append(" [")
                    val list = certificates[index] as List<*>
                    for (index2 in 0 until list.size) {
                        builder.append(" \"")
                        builder.append(Base64.encodeToString(list[index2] as ByteArray, 0))
                        builder.append("\"")
                    }
                    builder.append(" ]")
                }
                builder.append("}")
                return builder.append("mCertificatesArray: 0").toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun insertStream(store: StreamStore, stream: StreamRecord): Long {
            val appDatabase_Impl = store.database as AppDatabase_Impl
            appDatabase_Impl.assertNotMainThread()
            appDatabase_Impl.beginTransaction()
            var insertedId = try {
                val id = (store.dao as StreamInsertion).insertAndReturnId(stream)
                appDatabase_Impl.setTransactionSuccessful()
                id
            } finally {
                appDatabase_Impl.endTransaction()
            }
            // loadExistingStream must run before the update, because the update needs the uid and
            // merged values it sets on the stream.
            if (insertedId != -1L) {
                stream.uid = insertedId
            } else {
                // The row already exists: reuse its data and update it instead.
                store.loadExistingStream(stream)
                appDatabase_Impl.assertNotMainThread()
                appDatabase_Impl.beginTransaction()
                try {
                    (store.adapter as RoomUpdateAdapter).handle(stream)
                    appDatabase_Impl.setTransactionSuccessful()
                } finally {
                    appDatabase_Impl.endTransaction()
                }
                insertedId = stream.uid
            }
            return insertedId
        }

        @JvmStatic
        fun insertStreams(store: StreamStore, streams: List<StreamRecord>): ArrayList<Long> {
            val appDatabase_Impl = store.database as AppDatabase_Impl
            appDatabase_Impl.assertNotMainThread()
            appDatabase_Impl.beginTransaction()
            val insertedIds = try {
                val ids = (store.dao as StreamInsertion).insertAndReturnIdsList(streams)
                appDatabase_Impl.setTransactionSuccessful()
                ids
            } finally {
                appDatabase_Impl.endTransaction()
            }
            val result = ArrayList<Long>(streams.size)
            var i = 0
            // The ids are consumed by position, so the insert must return exactly one id per
            // stream; extra ids would make streams[i++] throw.
            val iterator = insertedIds.listIterator(0)
            while (iterator.hasNext()) {
                val nextId = iterator.next()
                val stream = streams[i++]
                if (nextId != -1L) {
                    result.add(nextId)
                    stream.uid = nextId
                } else {
                    store.loadExistingStream(stream)
                    result.add(stream.uid)
                }
            }
            appDatabase_Impl.assertNotMainThread()
            appDatabase_Impl.beginTransaction()
            try {
                val updateAdapter = store.adapter as RoomUpdateAdapter
                val statement = updateAdapter.acquire()
                try {
                    for (nextStream in streams) {
                        updateAdapter.bind(statement, nextStream)
                        statement.executeUpdateDelete()
                    }
                } finally {
                    // The acquired statement is handed back even if an update throws, and that
                    // transaction is then rolled back.
                    updateAdapter.release(statement)
                }
                appDatabase_Impl.setTransactionSuccessful()
            } finally {
                appDatabase_Impl.endTransaction()
            }
            return result
        }

        @JvmStatic
        fun registerOmidSession(store: StreamStore, sessionId: String?) {
            val creativeType = ws.DEFINED_BY_JAVASCRIPT
            val impressionType = zs.DEFINED_BY_JAVASCRIPT
            val javaScript = As.JAVASCRIPT
            val adConfiguration = xt.a(creativeType, impressionType, javaScript, javaScript, false)
            val omidData = store.database as Hi
            val html = ts.HTML
            val webView = store.state as WebView
            val sessionContext = i2_2(omidData, webView, null, null, html)
            val session = us_2(adConfiguration, sessionContext, sessionId)
            @Suppress("UNCHECKED_CAST")
            (store.adapter as HashMap<String?, us_2>)[sessionId] = session
            val reference = store.dao as Zs?
            session.b(if (reference == null) null else reference.get() as View?)
            @Suppress("UNCHECKED_CAST")
            for (old in (store.holder as Is).a as ArrayList<Hs>) {
                val view = old.a.get() as View?
                if (session.f) {
                    continue
                }
                session.b.a(view, old.c)
            }
            session.c()
        }
    }
}
