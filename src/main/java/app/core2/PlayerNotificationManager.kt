/*
 * A single class of four untyped slots, `first` to `fourth`, that each constructor fills for a
 * different job: a media notification for a Player, Room playlist access, an emoji metadata index,
 * ActionMode callback wrapping, AES parameter building, format filtering against a viewport, and
 * ping result callbacks. Each method casts the slots to the types its own job needs, so a method
 * called on an instance built for another job fails with ClassCastException. In the notification
 * role, `fourth` holds the Player, `first` an IntArray of slot actions, `second` the
 * NotificationManagerCompat and `third` the current builder. updateNotification calls
 * createNotification, which reads compactViewActions, which fills `first` before addActions reads
 * it. updateContent then edits the builder in place before it is posted.
 */
package app.core2

import I2.p_2

import adapters.EntityUpdateAdapter

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.PendingIntentCompat
import androidx.core.content.ContextCompat
import androidx.emoji2.text.MetadataRepo
import androidx.room.EntityInsertionAdapter
import androidx.room.RxRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.viewbinding.ViewBinding

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nonagon.signalgeneration.v_2
import com.google.android.gms.internal.ads.Af
import com.google.android.gms.internal.ads.CH
import com.google.android.gms.internal.ads.D7_2
import com.google.android.gms.internal.ads.Df
import com.google.android.gms.internal.ads.E7_2
import com.google.android.gms.internal.ads.EH
import com.google.android.gms.internal.ads.F6_2
import com.google.android.gms.internal.ads.Fr
import com.google.android.gms.internal.ads.Gb
import com.google.android.gms.internal.ads.Gq
import com.google.android.gms.internal.ads.H6_2
import com.google.android.gms.internal.ads.I6_2
import com.google.android.gms.internal.ads.I7_2
import com.google.android.gms.internal.ads.Ih
import com.google.android.gms.internal.ads.Ir
import com.google.android.gms.internal.ads.J6_2
import com.google.android.gms.internal.ads.J7_2
import com.google.android.gms.internal.ads.Nq
import com.google.android.gms.internal.ads.Of
import com.google.android.gms.internal.ads.Pf
import com.google.android.gms.internal.ads.Qw
import com.google.android.gms.internal.ads.Rq
import com.google.android.gms.internal.ads.Ti
import com.google.android.gms.internal.ads.Uq
import com.google.android.gms.internal.ads.Vn
import com.google.android.gms.internal.ads.Vp
import com.google.android.gms.internal.ads.Vx
import com.google.android.gms.internal.ads.Wx
import com.google.android.gms.internal.ads.a7_2
import com.google.android.gms.internal.ads.aE
import com.google.android.gms.internal.ads.bv
import com.google.android.gms.internal.ads.d5_2
import com.google.android.gms.internal.ads.dt
import com.google.android.gms.internal.ads.eE
import com.google.android.gms.internal.ads.fC
import com.google.android.gms.internal.ads.ft
import com.google.android.gms.internal.ads.gC
import com.google.android.gms.internal.ads.go
import com.google.android.gms.internal.ads.gs
import com.google.android.gms.internal.ads.hE
import com.google.android.gms.internal.ads.hn
import com.google.android.gms.internal.ads.hv
import com.google.android.gms.internal.ads.ii
import com.google.android.gms.internal.ads.kn
import com.google.android.gms.internal.ads.oa
import com.google.android.gms.internal.ads.op
import com.google.android.gms.internal.ads.qd
import com.google.android.gms.internal.ads.sh
import com.google.android.gms.internal.ads.ul
import com.google.android.gms.internal.ads.vr
import com.google.android.gms.internal.ads.xf
import com.google.android.gms.internal.ads.xp
import com.google.android.gms.internal.ads.xv
import com.google.android.gms.internal.ads.zH
import com.google.android.gms.internal.ads.zr
import com.protube.adsfree.vanced.MainActivity
import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.database.AppDatabase_Impl
import com.protube.adsfree.vanced.player.PlayQueueActivity

import dao.SharedStatement

import entity.PlaylistEntity

import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap

import notification.NotificationActionData
import notification.NotificationConstants

import org.json.JSONException
import org.json.JSONObject

import player.Player
import player.PlayerType

import playerui.MediaSessionPlayerUi

/**
 * Holds four general-purpose slots whose meaning depends on the role the instance was built for.
 */
class PlayerNotificationManager : ViewBinding, F6_2, vr, Qw, CH {
    /**
     * Holds the slot action IntArray, the Room database, the emoji metadata list, the
     * ActionMode.Callback, the AES key size, the zH parameters or the ping tracker, depending on
     * the constructor used.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the NotificationManagerCompat, the insertion adapter, the code point CharArray, the
     * Context, the IV size, a language string or the reporter, depending on the role.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the notification builder, the update adapter, the metadata tree root, the list of
     * cached ActionMode wrappers, the tag size or the ad value listener, depending on the role.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the Player, the shared statement, the Typeface, the wrapped-menu cache, the AES
     * variant, the optional viewport Point or the ping owner, depending on the role.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Starts with every size unset, so buildParameters throws until setKeySizeBytes,
     * setIvSizeBytes and setDefaultTagSize have all run; `fourth` starts as Vx.u and is later
     * passed on as the variant.
     */
    constructor() {
        first = null
        second = null
        third = null
        fourth = Vx.u
    }

    /**
     * Keeps `module` in `first` and `parentComponent` in `second`, then builds a chain of objects
     * from the component's p, g, d and O values and from Vp objects indexed 0 to 7; only the
     * results stored in `third` and `fourth` are kept in fields.
     */
    constructor(parentComponent: Df, module: B3.f_2) {
        second = parentComponent
        first = module
        val p1 = parentComponent.p
        third = aE.b(ul(p1, 26))
        val vp = Vp(module, 1)
        val vp1 = Vp(module, 2)
        val vp2 = Vp(module, 4)
        val g = parentComponent.g
        val d1 = parentComponent.d
        v_2(g, d1, vp, vp1, vp2, 17)
        xf(g, 27)
        val vp3 = Vp(module, 0)
        Pf(vp3, 24)
        Af(d1, g, 7)
        val vp4 = Vp(module, 3)
        val vp5 = Vp(module, 6)
        val vp6 = Vp(module, 7)
        val e2 = parentComponent.O
        sh(e2, vp4, vp2, vp3, d1, vp5, vp6)
        xp(vp3, e2, d1, 2)
        val vp7 = Vp(module, 5)
        val e3 = aE.b(Ti.E)
        val e4 = aE.b(Of.q_2)
        val e5 = aE.b(fC.q)
        val e6 = aE.b(Gb.q)
        // The map is filled with exactly four entries, keyed by zr.GMS_SIGNALS, BUILD_URL, HTTP
        // and PRE_PROCESS, each mapped to its own wrapped value, and is then passed to eE.
        val map: LinkedHashMap<zr, aE> = dt.o(4)
        ft.i(e3, "provider")
        map.put(zr.GMS_SIGNALS, e3)
        ft.i(e4, "provider")
        map.put(zr.BUILD_URL, e4)
        ft.i(e5, "provider")
        map.put(zr.HTTP, e5)
        ft.i(e6, "provider")
        map.put(zr.PRE_PROCESS, e6)
        val e7 = eE(map)
        val g1 = parentComponent.g
        val e8 = aE.b(qd(vp7, g1, e7, 12))
        // e8 becomes the single element of the second list while the first list stays empty; the
        // chain built from them ends in the value stored in `fourth`.
        val list = Collections.emptyList<Any?>()
        val list1 = ArrayList<Any?>(1)
        list1.add(e8)
        val e9 = hE(list, list1)
        val ih = Ih(e9, 24)
        val d2 = parentComponent.d
        fourth = aE.b(op(d2, ih))
    }

    /**
     * Generic constructor used when the caller already has the four values for a role, for example
     * the ping callback, the format filter or the AES builder.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * `second` keeps the insertion adapter that insertRecord uses, and `third` keeps the update
     * adapter that deleteRecord uses; all statements and adapters are bound to the same database,
     * which stays in `first`.
     */
    constructor(database: AppDatabase_Impl) {
        first = database
        second = EntityInsertionAdapter(database, 2)
        EntityUpdateAdapter(database, 1)
        third = EntityUpdateAdapter(database, 2)
        SharedStatement(database, 11)
        fourth = SharedStatement(database, 12)
    }

    /**
     * Indexes every metadata entry in two ways: each code point goes into a CharArray in `second`,
     * two chars per entry, and each entry goes into a MetadataRepo.Node tree in `third`. `fourth`
     * keeps the typeface.
     */
    constructor(typeface: Typeface, metadataList: f0.b_2) {
        fourth = typeface
        first = metadataList
        third = MetadataRepo.Node(1024)
        // An offset of 0 means the vector field is absent and the list is taken as empty.
        // Otherwise the vector starts at the field position plus the relative int stored there,
        // and its first int is the element count. Example: offset 8 and c 100 give position 108;
        // if getInt(108) is 20, the vector is at 128 and its count is getInt(128).
        val offset = metadataList.a(6)
        val listLength: Int
        if (offset != 0) {
            val position = offset + metadataList.c
            val vector = (metadataList.t as ByteBuffer).getInt(position) + position
            listLength = (metadataList.t as ByteBuffer).getInt(vector)
        } else {
            listLength = 0
        }
        // Two chars per entry leave room for a surrogate pair, so code points outside the Basic
        // Multilingual Plane fit; a count of 3 gives an array of length 6.
        second = CharArray(listLength * 2)
        // The count is read the same way as listLength, so the loop never writes past the array:
        // entry `index` writes at most positions `index*2` and `index*2+1`.
        val countOffset = metadataList.a(6)
        val count: Int
        if (countOffset != 0) {
            val position = countOffset + metadataList.c
            val vector = (metadataList.t as ByteBuffer).getInt(position) + position
            count = (metadataList.t as ByteBuffer).getInt(vector)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val item = androidx.emoji2.text.EmojiMetadata(this, index)
            val metadataItem = item.c()
            val idOffset = metadataItem.a(4)
            // When the id field is absent, the code point defaults to 0.
            val codepoint = if (idOffset != 0) (metadataItem.t as ByteBuffer).getInt(idOffset + metadataItem.c) else 0
            // Character.toChars writes one char for a BMP code point and two for a supplementary
            // one. In the first case the second char of the pair keeps its default value of zero.
            Character.toChars(codepoint, second as CharArray, index * 2)
            l2.b_2.h("invalid metadata codepoint length", item.b() > 0)
            val end = item.b() - 1
            (third as MetadataRepo.Node).a(item, 0, end)
        }
    }

    /**
     * Leaves all four slots null; the Int argument is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int)

    /**
     * Creates the notification builder for the current player state.
     */
    @Synchronized
    fun createNotification(): NotificationCompat.Builder {
        // A new NotificationManagerCompat for the Player's service replaces `second` on every
        // rebuild, so updateNotification always posts through a manager made when the builder was
        // made.
        val service = (fourth as Player).service
        second = NotificationManagerCompat(service)
        val context: Context = (fourth as Player).service
        // The notification channel id is the string resource R.string.app_logo, read from the
        // service context.
        val builder = NotificationCompat.Builder(context, context.getString(R.string.app_logo))
        val style = androidx.media.app.NotificationCompat.MediaStyle()
        // The compact actions are set only below API 33. Reading compactViewActions here also
        // refills `first` with each slot's configured action, which addActions reads later in
        // updateContent on those same versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            style.s = compactViewActions
        }
        (fourth as Player).playerUis.get(MediaSessionPlayerUi::class.java)
                .flatMap { ui -> ui.getSessionToken() }
                .ifPresent { token -> style.setMediaSession(token) }
        builder.setStyle(style)
        builder.j = 1
        builder.z = 1
        builder.w = "transport"
        builder.k = false
        builder.F.icon = R.drawable.play_icon
        builder.y = ContextCompat.getColor((fourth as Player).service, R.color.dark_accent)
        val player = fourth as Player
        // The flag comes from the background-audio preference and defaults to true when the key
        // has never been stored.
        builder.u = player.prefs.getBoolean(player.service.getString(R.string.bg_audio_player_enabled_key), true)
        builder.v = true
        // Dismissing the notification sends this broadcast. FLAG_IMMUTABLE stops the receiver from
        // changing the intent, and FLAG_UPDATE_CURRENT makes an existing PendingIntent with the
        // same request code and action take this intent's extras.
        val pendingCloseIntent = PendingIntent.getBroadcast((fourth as Player).service, NOTIFICATION_ID,
                Intent("com.protube.adsfree.vanced.player.MainPlayer.CLOSE"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.F.deleteIntent = pendingCloseIntent
        // The large icon depends on the thumbnail present when the builder is created;
        // updateContent does not refresh it.
        setLargeIcon(builder)
        return builder
    }

    /**
     * Builds the track infos of a group, marking the formats that fit the viewport.
     */
    override fun b(rendererIndex: Int, group: oa, support: IntArray): xv {
        // `first` must be the zH parameters. A non-null viewport Point in `fourth` overrides the
        // size in parameters.e and parameters.f.
        val parameters = first as zH
        val viewport = fourth as Point?
        val viewportWidth = viewport?.x ?: parameters.e
        val viewportHeight = viewport?.y ?: parameters.f
        val orientationMayChange = parameters.h
        var maxPixelsToRetain = Int.MAX_VALUE
        // If either viewport side is Int.MAX_VALUE, no limit is computed and every format below
        // counts as within the viewport.
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            for (index in 0 until group.a) {
                val format = group.d[index]
                val formatWidth = format.t
                if (formatWidth > 0) {
                    val formatHeight = format.u
                    if (formatHeight > 0) {
                        // Swap the viewport sides when the format's orientation differs from it
                        val rotate = orientationMayChange && (formatWidth > formatHeight) != (viewportWidth > viewportHeight)
                        val maxWidth = if (rotate) viewportHeight else viewportWidth
                        val maxHeight = if (rotate) viewportWidth else viewportHeight
                        // Cross-multiplying lets the code compare aspect ratios without division.
                        // Example: a 1920x1080 format in a 1280x720 viewport gives 1382400 on both
                        // sides, so the fitted size is 1280 by ceil(1382400/1920) = 720. A
                        // 1280x720 format also passes the 98% check with 921600 pixels, so it
                        // replaces 2073600 as the limit.
                        val widthByHeight = formatWidth * maxHeight
                        val heightByWidth = formatHeight * maxWidth
                        val fitted = if (widthByHeight >= heightByWidth) {
                            Point(maxWidth, (heightByWidth + formatWidth - 1) / formatWidth)
                        } else {
                            Point((widthByHeight + formatHeight - 1) / formatHeight, maxHeight)
                        }
                        val pixelCount = formatWidth * formatHeight
                        // A format counts only if both its sides reach at least 98% of the fitted
                        // size. The smallest such pixel count becomes the limit, so larger formats
                        // that would only be scaled down are dropped.
                        if (formatWidth >= (fitted.x * 0.98f).toInt() && formatHeight >= (fitted.y * 0.98f).toInt() && pixelCount < maxPixelsToRetain) {
                            maxPixelsToRetain = pixelCount
                        }
                    }
                }
            }
        }
        dt.g(4, "initialCapacity")
        var items = arrayOfNulls<Any>(4)
        var size = 0
        for (index in 0 until group.a) {
            val pixelCount = group.d[index].a()
            // A value of -1 from a() is within the viewport only when no limit was computed; any
            // other value must not exceed the smallest qualifying pixel count.
            val withinViewport = maxPixelsToRetain == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelsToRetain
            val formatSupport = support[index]
            val language = second as String?
            val position = size
            val info = EH(rendererIndex, group, index, parameters, formatSupport, language, withinViewport)
            val length = items.size
            size = position + 1
            val capacity = bv.d(length, size)
            // The array starts with four slots and is copied to the capacity from bv.d when that
            // capacity is larger than the current length, so one EH per format is kept in group
            // order.
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity)
            }
            items[position] = info
        }
        return hv.t(size, items)
    }

    @Synchronized
    fun updateNotification(recreate: Boolean) {
        // The builder is created on first use and whenever `recreate` is true; otherwise the
        // existing builder in `third` is reused and only its content is refreshed.
        if (recreate || third as NotificationCompat.Builder? == null) {
            third = createNotification()
        }
        // updateContent edits the builder in `third` in place. Posting under the fixed
        // NOTIFICATION_ID then replaces any earlier notification from this class rather than
        // adding a new one.
        updateContent()
        (second as NotificationManagerCompat).notify(NOTIFICATION_ID, (third as NotificationCompat.Builder).build())
    }

    /**
     * Returns the wrapper for the given action mode, creating and caching a new one if needed.
     */
    fun getActionModeWrapper(mode: androidx.appcompat.view.ActionMode): androidx.appcompat.view.SupportActionModeWrapper {
        @Suppress("UNCHECKED_CAST")
        val wrappers = third as ArrayList<androidx.appcompat.view.SupportActionModeWrapper?>
        // The search compares by identity (`===`) and skips null entries, so the same ActionMode
        // always gets the same wrapper. Each new mode appends one entry, and nothing here removes
        // entries.
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = androidx.appcompat.view.SupportActionModeWrapper(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    fun createContentIntent(): Intent {
        val player = fourth as Player
        val audioOnly = player.isAudioOnly()
        val service = player.service
        // Video playback outside the popup player opens the main activity as a launcher-style
        // entry in a new task. Audio-only playback and the popup player open the play queue screen
        // instead.
        if (!audioOnly && player.playerType != PlayerType.POPUP) {
            val intent = l2.b_2.t(service, MainActivity::class.java, null, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setAction("android.intent.action.MAIN")
            intent.addCategory("android.intent.category.LAUNCHER")
            return intent
        }
        return Intent(service, PlayQueueActivity::class.java)
    }

    /**
     * In the view binding role, `first` must be the root LinearLayout.
     */
    override fun getRoot(): View {
        return first as LinearLayout
    }

    override fun g(request: I7_2) {
        // `first` must hold an H6_2, `second` and `fourth` Strings, and `third` an a7_2; otherwise
        // the casts throw ClassCastException. The app part is written first, then the detail part,
        // then the final string.
        val appBuilder: gC = (request.e as J7_2).H().n() as I6_2
        appBuilder.d()
        J6_2.y(appBuilder.e as J6_2, first as H6_2)
        request.d()
        J7_2.A(request.e as J7_2, appBuilder.b() as J6_2)
        val detailBuilder: gC = (request.e as J7_2).I().n() as D7_2
        detailBuilder.d()
        E7_2.y(detailBuilder.e as E7_2, second as String)
        val detail = third as a7_2
        detailBuilder.d()
        E7_2.z(detailBuilder.e as E7_2, detail)
        request.d()
        J7_2.C(request.e as J7_2, detailBuilder.b() as E7_2)
        request.d()
        J7_2.F(request.e as J7_2, fourth as String)
    }

    /**
     * Creates an observable of the playlist with the given id.
     *
     * @param playlistId The ID of the playlist that needs to be fetched
     */
    fun observePlaylist(playlistId: Long): i7.d_2 {
        // Room binds arguments from index 1, so the single `?` takes `playlistId`. Listing the
        // playlists table makes RxRoom run QueryCallable again whenever that table is invalidated.
        val args = RoomSQLiteQuery.f(1, "SELECT * FROM playlists WHERE uid = ?")
        args.k(1, playlistId)
        val tables = arrayOf("playlists")
        val callable = QueryCallable(this, args, 0)
        return RxRoom.createFlowable(first as AppDatabase_Impl, false, tables, callable)
    }

    /**
     * Returns the compact view action indices and stores the configured action of every slot.
     */
    val compactViewActions: IntArray
        get() {
            // This getter has a side effect: it overwrites the first five entries of the IntArray
            // in `first` with each slot's stored action, or with SLOT_DEFAULTS when the slot has
            // no stored value.
            val player = fourth as Player
            val service = player.service
            val sharedPreferences = player.prefs
            val compactViewActionIndices = NotificationConstants.getCompactSlotsFromPreferences(service, sharedPreferences)
            val compactViewActions = ArrayList<Int>()
            // `j` advances only for non-zero actions, so the returned indices count positions
            // among non-zero slots. Example: with slot actions [A, 0, B, C, 0] and compact slots
            // {0, 3}, A is at j=0 and C at j=2, so the result is [0, 2].
            var j = 0
            for (i in 0 until 5) {
                val actionId = NotificationConstants.SLOT_PREF_KEYS[i]
                val actionDefValue = sharedPreferences.getInt(player.service.getString(actionId), NotificationConstants.SLOT_DEFAULTS[i])
                (first as IntArray)[i] = actionDefValue
                if (actionDefValue != 0) {
                    if (compactViewActionIndices.contains(i)) {
                        compactViewActions.add(j)
                    }
                    j++
                }
            }
            return compactViewActions.stream().mapToInt { it }.toArray()
        }

    @Throws(Uq::class, Vn::class)
    override fun k_4(input: Any?): Any? {
        // The input argument is ignored; the result comes from calling b on the loader held in
        // `first`, with `second`, `third` and `fourth` as arguments.
        val loader = (first as go).e as kn
        val settings = third as Gq
        val handler = fourth as hn
        return loader.b(second as Nq, settings, handler)
    }

    fun insertRecord(item: Any?): Long {
        // An item that is not a PlaylistEntity throws on this cast before any transaction is
        // opened.
        val entity = item as PlaylistEntity
        val db: RoomDatabase = first as AppDatabase_Impl
        // setTransactionSuccessful() runs only after the insert returns an id. endTransaction() runs in
        // finally, so it is reached even when the insert throws.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        return try {
            val id = (second as EntityInsertionAdapter).insertAndReturnId(entity)
            db.setTransactionSuccessful()
            id
        } finally {
            db.endTransaction()
        }
    }

    fun handleActionItemClick(mode: androidx.appcompat.view.ActionMode, item: MenuItem): Boolean {
        val wrappedMode = getActionModeWrapper(mode)
        // The framework callback in `first` receives support wrappers: the mode wrapper comes from
        // the shared cache, while a new item wrapper is made on every click. The item must
        // implement SupportMenuItem or the cast throws.
        val wrappedItem = androidx.appcompat.view.menu.MenuItemWrapperICS(second as Context, item as androidx.core.internal.view.SupportMenuItem)
        return (first as ActionMode.Callback).onActionItemClicked(wrappedMode, wrappedItem)
    }

    fun handleCreateActionMode(mode: androidx.appcompat.view.ActionMode, menu: androidx.appcompat.view.menu.MenuBuilder): Boolean {
        val wrappedMode = getActionModeWrapper(mode)
        // `fourth` caches menu wrappers by MenuBuilder, so repeated calls with the same menu give
        // the callback the same Menu wrapper object.
        val menus = fourth as SimpleArrayMap
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(second as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (first as ActionMode.Callback).onCreateActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Reports the ping result and forwards the impression value from the ad response, if any.
     */
    override fun o(result: Any?) {
        val status = result as N2.m_2?
        val owner = fourth as gs
        // Without a tracker, no result is reported. With one, success is recorded only when the
        // status equals SUCCESS, then passed to the reporter if there is one, else to the owner.
        val tracker = first as Fr?
        if (tracker != null) {
            tracker.f(status == N2.m_2.SUCCESS)
            val reporter = second as Ir?
            if (reporter == null) {
                owner.f.b(tracker.n())
            } else {
                reporter.a(tracker)
                reporter.h()
            }
        }
        val listener = third as ii?
        if (listener != null) {
            val response = owner.d.e
            // An empty or null response skips value reporting entirely.
            if (!TextUtils.isEmpty(response)) {
                try {
                    val json = JSONObject(response)
                    val type = json.optString("type")
                    val precision = json.optString("precision")
                    val currency = json.optString("currency")
                    // A missing "value" key gives 0. Missing string keys give empty strings, which
                    // fall to code 0 in both `when` blocks below.
                    var value = json.optLong("value", 0L)
                    // ONE_PIXEL values are divided by 1000 with integer division, so 2500 becomes
                    // 2. Unknown types map to code 0 and keep their value.
                    val typeCode = when (type) {
                        "CPM" -> 1
                        "CPC" -> 2
                        "ONE_PIXEL" -> {
                            value /= 1000L
                            3
                        }
                        else -> 0
                    }
                    val precisionCode = when (precision) {
                        "ESTIMATED" -> 1
                        "PUBLISHER_PROVIDED" -> 2
                        "PRECISE" -> 3
                        else -> 0
                    }
                    val adValue = AdValue(typeCode, value, currency, precisionCode)
                    if (U1.j_2.s(listener.u.a.e as Rq) != 1 && listener.s.B0) {
                        listener.m1(d5_2(adValue, 13))
                    }
                    return
                } catch (e: JSONException) {
                    // Malformed JSON is handed to p_2.B.g.h with the tag "UrlPinger.pingUrl", and
                    // no AdValue is sent.
                    p_2.B.g.h("UrlPinger.pingUrl", e)
                }
            }
        }
    }

    override fun p(e: Throwable) {
        // The failure path matches `o`, but always records false and never reads an ad response;
        // without a tracker it does nothing.
        val tracker = first as Fr? ?: return
        tracker.f(false)
        val reporter = second as Ir?
        if (reporter == null) {
            (fourth as gs).f.b(tracker.n())
            return
        }
        reporter.a(tracker)
        reporter.h()
    }

    /**
     * Sets the thumbnail as large icon, cropped to a square if enabled, or clears it.
     */
    fun setLargeIcon(builder: NotificationCompat.Builder) {
        val player = fourth as Player
        val sharedPreferences = player.prefs
        val context: Context = player.service
        // Thumbnails are shown by default; cropping is off unless its preference is stored as
        // true.
        val showThumbnail = sharedPreferences.getBoolean(context.getString(R.string.show_notification_thumbnail_key), true)
        val thumbnail = player.thumbnail
        if (thumbnail != null && showThumbnail) {
            val cropKey = context.getString(R.string.crop_notification_thumbnail_key)
            if (player.prefs.getBoolean(cropKey, false)) {
                val width = thumbnail.width
                val height = thumbnail.height
                // The crop takes a centered square of the shorter side. For 1280x720, the side is
                // 720 and the x offset is (1280-720)/2 = 280, with y offset 0.
                val min = Math.min(width, height)
                builder.setLargeIcon(Bitmap.createBitmap(thumbnail, (width - min) / 2, (height - min) / 2, min, min))
            } else {
                builder.setLargeIcon(thumbnail)
            }
            return
        }
        builder.h = null
    }

    fun deleteRecord(item: Any?): Int {
        // An item that is not a PlaylistEntity throws on this cast before the transaction begins.
        val entity = item as PlaylistEntity
        val db: RoomDatabase = first as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        // Same sequence as insertRecord: setTransactionSuccessful() only after handle() returns, and
        // endTransaction() always runs.
        return try {
            val count = (third as EntityUpdateAdapter).handle(entity)
            db.setTransactionSuccessful()
            count
        } finally {
            db.endTransaction()
        }
    }

    fun addActions(builder: NotificationCompat.Builder) {
        // The list is cleared first, so calling updateContent repeatedly on a reused builder does
        // not add the actions twice.
        builder.b.clear()
        for (i in 0 until 5) {
            val action = (first as IntArray)[i]
            val player = fourth as Player
            // Slots whose action yields no NotificationActionData are skipped, so the notification
            // may have fewer than five actions.
            val data = NotificationActionData.fromAction(player, action)
            if (data != null) {
                val intent = Intent(data.action)
                // Every action uses NOTIFICATION_ID as its request code. PendingIntents are told
                // apart by the Intent action, so slots with different actions get distinct
                // intents, while slots sharing an action share one.
                val pendingIntent = PendingIntent.getBroadcast(player.service, NOTIFICATION_ID, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                builder.b.add(NotificationCompat.Action(data.icon, data.name, pendingIntent))
            }
        }
    }

    /**
     * Needs a builder in `third`, so it must not run before createNotification; updateNotification
     * makes sure of this. The content intent is rebuilt on each call because the player type or
     * audio-only mode may have changed.
     */
    @Synchronized
    fun updateContent() {
        (third as NotificationCompat.Builder).g = PendingIntentCompat.getActivity((fourth as Player).service, NOTIFICATION_ID, createContentIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = third as NotificationCompat.Builder
        val player = fourth as Player
        val metadata = player.currentMetadata
        // Title, text and ticker each fall back to R.string.unknown_content when the player has no
        // current metadata.
        builder.setContentTitle(if (metadata == null) player.service.getString(R.string.unknown_content) else metadata.getTitle())
        val textBuilder = third as NotificationCompat.Builder
        val textPlayer = fourth as Player
        val textMetadata = textPlayer.currentMetadata
        textBuilder.setContentText(if (textMetadata == null) textPlayer.service.getString(R.string.unknown_content) else textMetadata.getUploaderName())
        val tickerBuilder = third as NotificationCompat.Builder
        val tickerPlayer = fourth as Player
        val tickerMetadata = tickerPlayer.currentMetadata
        val ticker = if (tickerMetadata == null) tickerPlayer.service.getString(R.string.unknown_content) else tickerMetadata.getTitle()
        // The ticker is passed through limitCharSequenceLength so an overly long title is cut to
        // the notification library's limit.
        tickerBuilder.F.tickerText = NotificationCompat.Builder.limitCharSequenceLength(ticker)
        // Actions are added only below API 33, the same condition under which createNotification
        // sets compact actions from the refilled `first`.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            addActions(third as NotificationCompat.Builder)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun setIvSizeBytes(ivSize: Int) {
        // Only 12 or 16 bytes are accepted; any other size, for example 8, throws and leaves
        // `second` unchanged.
        if (ivSize != 12 && ivSize != 16) {
            throw GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                    ivSize))
        }
        second = ivSize
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySizeBytes(keySize: Int) {
        // Only 16, 24 and 32 bytes are accepted, that is 128, 192 and 256-bit keys; any other size
        // throws and leaves `first` unchanged.
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    keySize))
        }
        first = keySize
    }

    /**
     * Fixes the tag size at 16 bytes; buildParameters only checks that it has been set.
     */
    fun setDefaultTagSize() {
        third = 16
    }

    @Throws(GeneralSecurityException::class)
    fun buildParameters(): Wx {
        // The checks run in the order key, IV, tag, so the exception names the first setting still
        // missing.
        val locKeySize = first as Int? ?: throw GeneralSecurityException("Key size is not set")
        if (second as Int? == null) {
            throw GeneralSecurityException("IV size is not set")
        }
        if (third as Int? == null) {
            throw GeneralSecurityException("Tag size is not set")
        }
        val locIvSize = second as Int
        val variant = fourth as Vx
        return Wx(locKeySize, locIvSize, variant)
    }

    companion object {
        /**
         * The same constant serves as the notification id and as the request code of every
         * PendingIntent built here.
         */
        private const val NOTIFICATION_ID = 123789

        /**
         * Returns the colon-separated SHA-256 hex digest of the package's only signature,
         * or null when the package does not have exactly one signature.
         */
        @JvmStatic
        fun getSignatureSha256(info: PackageInfo): String? {
            val signatures = info.signatures
            val result: String?
            if (signatures != null && signatures.size == 1) {
                val bytes = signatures[0].toByteArray()
                val digest: MessageDigest
                try {
                    // A missing digest algorithm is logged under the PackageValidator tag and
                    // rethrown as an unchecked RuntimeException.
                    digest = MessageDigest.getInstance("SHA256")
                } catch (e: NoSuchAlgorithmException) {
                    Log.e("PackageValidator", "No such algorithm: $e")
                    throw RuntimeException("Could not find SHA256 hash algorithm", e)
                }
                digest.update(bytes)
                val hash = digest.digest()
                // Each byte becomes two lowercase hex digits, including negative bytes, so 0x0A
                // and 0xFF give "0a:ff"; a 32-byte digest gives 95 characters.
                result = hash.joinToString(":") { String.format("%02x", it) }
            } else {
                result = null
            }
            return result
        }
    }
}
