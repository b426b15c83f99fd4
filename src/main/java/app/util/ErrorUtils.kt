/*
 * Collects static helpers. Error handling chains report to reportError, which opens ErrorActivity
 * or falls back to showErrorNotification; showErrorInActivity and showFragmentError go through
 * showErrorSnackbar, which also posts the notification when it has no root view. Other helpers map
 * requester-type strings to enum values or codes, name the okhttp Protocol that matches a string,
 * hash app signatures, swap a preference's drawable for a tinted check mark, and record which
 * prefixes from a feature table match a stack trace's class names. The one mutable field,
 * debugMode, gates logFeatureUsage.
 */
package app.util

import adrequest.AdRequestParcel
import adrequest.FlagStore

import analytics.InstrumentReport
import analytics.InstrumentType

import bars.AppSnackbar

import com.facebook.internal.FeatureManager
import compat.MainExecutors

import errors.ErrorInfo
import errors.ErrorTask

import handlers.HandlerExecutor

import stream.StreamKind

import notification.NotificationBuilder
import notification.NotificationSender
import notification.PendingIntents

import parsing.MediaParseException

import pooling.ListenerHolder

import preferences.PreferenceScreenFragment

import prefs.PreferenceNames

import reporting.ReportTask

import restore.IconRestoreTask

import ui.ActionClickListener

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.util.TypedValue
import android.view.View

import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.preference.Preference

import com.facebook.UserSettingsManager
import com.facebook.internal.p_2
import com.google.android.gms.internal.ads.Lr
import com.google.android.gms.internal.ads.Rq
import com.google.android.gms.internal.ads.T7
import com.google.android.gms.internal.ads.Ud
import com.google.android.gms.internal.ads.ql
import com.google.android.material.snackbar.SnackbarContentLayout
import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.error.ErrorActivity

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.Executor

import okhttp3.Protocol

import org.json.JSONArray

object ErrorUtils {

    @JvmStatic
    fun releaseViewListeners(view: View) {
        // allViews yields the view itself and every descendant. A view without a holder under the
        // pooling tag gets an empty ListenerHolder, and that holder has no listeners, so the
        // branch below is skipped for it.
        for (view2 in view.allViews) {
            var holder = view2.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (holder == null) {
                holder = ListenerHolder()
                view2.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            val listeners = holder.listeners
            val lastIndex = listeners.lastIndex
            // A registered listener cannot be cast to the expected listener type.
            if (-1 < lastIndex) {
                listeners[lastIndex]!!.javaClass
                throw ClassCastException()
            }
        }
    }

    @JvmStatic
    fun reportError(context: Context, error: ErrorInfo?) {
        // The flag defaults to true, so if it was never written, the notification path is taken.
        // Otherwise ErrorActivity is started with the error under "error_info".
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
        if (context.getSharedPreferences(PreferenceNames.defaultName(context), Context.MODE_PRIVATE).getBoolean("is_in_background", true)) {
            showErrorNotification(context, error)
        } else {
            val intent = Intent(context, ErrorActivity::class.java)
            intent.putExtra("error_info", error)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun showErrorNotification(context: Context, error: ErrorInfo?) {
        val builder = NotificationBuilder(context, context.getString(R.string.error_report_channel_id))
        builder.notification.icon = R.drawable.ic_bug_report
        builder.title = NotificationBuilder.limitLength(context.getString(R.string.error_report_notification_title))
        // error must be non-null here; error!! throws otherwise. Title and text both pass through
        // limitLength.
        builder.text = NotificationBuilder.limitLength(context.getString(error!!.messageResId))
        builder.setFlag(16, true)
        val intent = Intent(context, ErrorActivity::class.java)
        intent.putExtra("error_info", error)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Tapping the notification opens ErrorActivity with the same "error_info" extra that
        // reportError uses. Request code 0 and FLAG_UPDATE_CURRENT make a later call replace the
        // extras of a pending intent that matches.
        builder.contentIntent = PendingIntents.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        NotificationSender(context).notify(5340681, builder.build())
        val executor: Executor
        // On API 28 and above MainExecutors.get supplies the executor; below that a
        // HandlerExecutor wraps a Handler on the context's main looper. ErrorTask is queued after
        // the notification is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            executor = MainExecutors.get(context)
        } else {
            val handler = Handler(context.mainLooper)
            executor = HandlerExecutor(handler, 0)
        }
        executor.execute(ErrorTask(context, 0))
    }

    @JvmStatic
    fun parseRequestType(extras: Bundle): Lr {
        // The nested AdMob adapter bundle wins when present; otherwise the top-level extras are
        // read. A missing, empty or unknown query_info_type gives SCAR_REQUEST_TYPE_UNSPECIFIED,
        // and, for example, "requester_type_4" gives SCAR_REQUEST_TYPE_YAVIN.
        var bundle = extras.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
        if (bundle == null) {
            bundle = extras
        }
        val string = bundle.getString("query_info_type")
        return if (TextUtils.isEmpty(string)) {
            Lr.SCAR_REQUEST_TYPE_UNSPECIFIED
        } else {
            when (string) {
                "requester_type_0" -> Lr.SCAR_REQUEST_TYPE_ADMOB
                "requester_type_1" -> Lr.SCAR_REQUEST_TYPE_INBOUND_MEDIATION
                "requester_type_2" -> Lr.SCAR_REQUEST_TYPE_GBID
                "requester_type_3" -> Lr.SCAR_REQUEST_TYPE_GOLDENEYE
                "requester_type_4" -> Lr.SCAR_REQUEST_TYPE_YAVIN
                "requester_type_5" -> Lr.SCAR_REQUEST_TYPE_UNITY
                "requester_type_6" -> Lr.SCAR_REQUEST_TYPE_PAW
                "requester_type_7" -> Lr.SCAR_REQUEST_TYPE_GUILDER
                "requester_type_8" -> Lr.SCAR_REQUEST_TYPE_GAM_S2S
                else -> Lr.SCAR_REQUEST_TYPE_UNSPECIFIED
            }
        }
    }

    @JvmStatic
    fun getQueryInfoType(queryInfo: AdRequestParcel?): String? {
        // "unspecified" comes back only when queryInfo or its extras is null. Extras without the
        // key give null, unlike requesterTypeCode.
        val adapterResponseInfo = queryInfo?.extras
        return if (adapterResponseInfo != null) {
            adapterResponseInfo.getString("query_info_type")
        } else {
            "unspecified"
        }
    }

    @JvmStatic
    fun getThemeResourceId(context: Context, attr: Int): Int {
        // Reads a single attribute from the Animation_Activity style and gives -1 when the style
        // lacks it. The TypedArray is recycled before the value is returned.
        val obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val anim = obtainStyledAttributes.getResourceId(0, -1)
        obtainStyledAttributes.recycle()
        return anim
    }

    @JvmStatic
    fun mediaIdParseError(mediaId: String): MediaParseException {
        // Only builds the exception; the caller decides whether to throw it.
        return MediaParseException("Failed to parse media ID " + mediaId)
    }

    @JvmStatic
    fun showFragmentError(fragment: Fragment, error: ErrorInfo?) {
        // fragment.view is null outside the fragment's view lifecycle, so the activity's content
        // view is tried next. If both are missing, showErrorSnackbar falls back to a notification.
        // requireContext throws when the fragment is not attached.
        var view = fragment.view
        if (view == null && fragment.activity != null) {
            view = fragment.requireActivity().findViewById(android.R.id.content)
        }
        showErrorSnackbar(fragment.requireContext(), view, error)
    }

    @JvmStatic
    fun flashCheckIcon(fragment: PreferenceScreenFragment, preference: Preference) {
        val value = TypedValue()
        fragment.activity!!.theme.resolveAttribute(android.R.attr.textColorPrimary, value, true)
        val obtainStyledAttributes = fragment.activity!!.obtainStyledAttributes(value.data, intArrayOf(android.R.attr.textColorPrimary))
        // Resolves textColorPrimary through the theme; -1754827 is used if the styled lookup finds
        // no color.
        val color = obtainStyledAttributes.getColor(0, -1754827)
        obtainStyledAttributes.recycle()
        // A is filled from resource id z when it is still null, so the drawable saved below is the
        // one actually shown.
        if (preference.A == null) {
            val resId = preference.z
            if (resId != 0) {
                preference.A = androidx.core.content.ContextCompat.getDrawable(preference.c, resId)
            }
        }
        // The old drawable and R are captured before the swap so IconRestoreTask can put them back
        // 1000 ms later on the main looper.
        val drawable = preference.A
        val foregroundResId = preference.R
        val drawable2 = androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_check)
        drawable2!!.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        // The swap happens only when A holds a different object; z is zeroed so the stale resource
        // id does not stand for the new drawable.
        if (preference.A !== drawable2) {
            preference.A = drawable2
            preference.z = 0
            preference.i()
        }
        val tipsDialog = preferences.ScrollToPreferenceTask(21, fragment, preference, false)
        // Without a list view yet, the scroll task is stored in pendingAction instead of run now.
        if (fragment.listView != null) {
            tipsDialog.run()
        } else {
            fragment.pendingAction = tipsDialog
        }
        val rdt = IconRestoreTask(0, preference, drawable, foregroundResId)
        Handler(Looper.getMainLooper()).postDelayed(rdt, 1000L)
    }

    /**
     * logFeatureUsage does nothing while this stays false, which is its default.
     */
    @JvmField
    var debugMode = false

    @JvmStatic
    fun logFeatureUsage(th: Throwable?) {
        if (debugMode && th != null) {
            val hashSet = HashSet<String>()
            // Each stack frame takes the FeatureManager.a lock to get the table. A frame's class
            // name gets the key of the first matching prefix met while iterating the map; frames
            // with no match stay Unknown and are ignored.
            for (stackTraceElement in th.stackTrace) {
                val name = stackTraceElement.className
                // The prefix table is filled once, on first use, under the FeatureManager.a lock.
                val map = synchronized(FeatureManager.a) {
                    val featureMapping = FeatureManager.b
                    if (featureMapping.isEmpty()) {
                        featureMapping.put(p_2.AAM, arrayOf("com.facebook.appevents.aam."))
                        featureMapping.put(p_2.CodelessEvents, arrayOf("com.facebook.appevents.codeless."))
                        featureMapping.put(p_2.CloudBridge, arrayOf("com.facebook.appevents.cloudbridge."))
                        featureMapping.put(p_2.ErrorReport, arrayOf("com.facebook.internal.instrument.errorreport."))
                        featureMapping.put(p_2.AnrReport, arrayOf("com.facebook.internal.instrument.anrreport."))
                        featureMapping.put(p_2.PrivacyProtection, arrayOf("com.facebook.appevents.ml."))
                        featureMapping.put(p_2.SuggestedEvents, arrayOf("com.facebook.appevents.suggestedevents."))
                        featureMapping.put(p_2.RestrictiveDataFiltering,
                                arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"))
                        featureMapping.put(p_2.IntelligentIntegrity,
                                arrayOf("com.facebook.appevents.integrity.IntegrityManager"))
                        featureMapping.put(p_2.EventDeactivation, arrayOf("com.facebook.appevents.eventdeactivation."))
                        featureMapping.put(p_2.OnDeviceEventProcessing, arrayOf("com.facebook.appevents.ondeviceprocessing."))
                        featureMapping.put(p_2.IapLogging, arrayOf("com.facebook.appevents.iap."))
                        featureMapping.put(p_2.Monitoring, arrayOf("com.facebook.internal.logging.monitor"))
                    }
                    featureMapping
                }
                var fBSDKFeature = p_2.Unknown
                search@ for ((key, value) in map) {
                    for (str in value as Array<String>) {
                        if (name.startsWith(str)) {
                            fBSDKFeature = key as p_2
                            break@search
                        }
                    }
                }
                // Each match writes the fixed string to the FEATURE_MANAGER preferences under the
                // feature's toString followed by "FBSDKFeature". The HashSet keeps a feature that
                // appears in several frames to a single entry in the report.
                if (fBSDKFeature != p_2.Unknown) {
                    val appContext = com.facebook.r_2.a()
                    val sharedPreferences = appContext.getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", Context.MODE_PRIVATE)
                    val edit = sharedPreferences.edit()
                    val format = ("$fBSDKFeature" + "FBSDKFeature")
                    val str = "14.1.0"
                    edit.putString(format, str).apply()
                    hashSet.add(fBSDKFeature.toString())
                }
            }
            // A report is written only when UserSettingsManager.b() holds and at least one feature matched.
            if (UserSettingsManager.b()) {
                if (!hashSet.isEmpty()) {
                    val jSONArray = JSONArray(hashSet)
                    val cVar = InstrumentReport()
                    cVar.type = InstrumentType.Analysis
                    // The timestamp is in whole seconds, so a timestamp of 42 names the file
                    // analysis_log_42.json.
                    cVar.timestamp = (System.currentTimeMillis() / 1000)
                    val l = cVar.timestamp
                    cVar.data = (jSONArray)
                    cVar.fileName = StringBuffer("analysis_log_").append(l.toString()).append(".json").toString()
                    cVar.save()
                }
            }
        }
    }

    @JvmStatic
    fun requesterTypeCode(scarRequesterType: String?): String? {
        // Null or empty input gives "unspecified", and "requester_type_7" gives "7". Any other
        // string is returned unchanged, so "custom" stays "custom".
        return if (TextUtils.isEmpty(scarRequesterType)) {
            "unspecified"
        } else {
            when (scarRequesterType) {
                "requester_type_0" -> "0"
                "requester_type_1" -> "1"
                "requester_type_2" -> "2"
                "requester_type_3" -> "3"
                "requester_type_4" -> "4"
                "requester_type_5" -> "5"
                "requester_type_6" -> "6"
                "requester_type_7" -> "7"
                "requester_type_8" -> "8"
                else -> scarRequesterType
            }
        }
    }

    @JvmStatic
    fun showErrorInActivity(context: Context, error: ErrorInfo?) {
        // Only an Activity context yields a content view; any other context passes null, which
        // sends showErrorSnackbar to the notification path.
        showErrorSnackbar(context, if (context is Activity) context.findViewById<View>(android.R.id.content) else null, error)
    }

    @JvmStatic
    fun showErrorSnackbar(context: Context?, rootView: View?, error: ErrorInfo?) {
        // context must be non-null on both paths, because both dereference it with !!.
        if (rootView == null) {
            showErrorNotification(context!!, error)
            return
        }

        val styleAttrs = AppSnackbar.STYLE_ATTRS
        val snackbar = AppSnackbar.make(rootView, rootView.resources.getText(R.string.error_snackbar_message), 0)
        (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.YELLOW)
        val string = context!!.getString(R.string.error_snackbar_action)
        // Locale.ROOT keeps the upper-casing independent of the device language.
        val upperCase = string.uppercase(Locale.ROOT)
        snackbar.setAction(upperCase, ActionClickListener(context, 5, error))
        snackbar.show()
    }

    @JvmStatic
    fun classifyRequest(rq: Rq): Int {
        // r set gives 2 whatever d holds. Otherwise the result depends on which of info and
        // adString exist: neither gives 1, only info gives 3, only adString gives 4, and both give
        // 5.
        return if (rq.r) {
            2
        } else {
            val videoInfo = rq.d
            val jSONObject = videoInfo.info
            val adString = videoInfo.adString
            if (jSONObject == null && adString == null) {
                1
            } else if (jSONObject != null && adString != null) {
                5
            } else if (jSONObject != null) {
                3
            } else {
                4
            }
        }
    }

    @JvmStatic
    fun shouldAutoplay(mediaType: StreamKind?): Boolean {
        // Null and every other kind give false.
        return mediaType == StreamKind.LIVE_STREAM || mediaType == StreamKind.AUDIO_LIVE_STREAM
    }

    // True when current equals other, or wraps in one outer pair of parentheses text that trims to other.
    @JvmStatic
    fun equalsIgnoringParentheses(current: String, other: String?): Boolean {
        if (current == other) {
            return true
        }
        if (current.length != 0) {
            var depth = 0
            // The scan needs '(' first and lets depth fall back to zero only at the last
            // character. "(a)(b)" fails at index 2, and "((a)" ends at depth 1 and fails. "( abc
            // )" against "abc" trims " abc " and matches.
            for ((index, charAt) in current.withIndex()) {
                if (index == 0 && charAt != '(') {
                    return false
                }
                if (charAt == '(') {
                    depth++
                } else if (charAt == ')' && --depth == 0 && index != current.length - 1) {
                    return false
                }
            }
            if (depth == 0) {
                val inner = current.substring(1, current.length - 1)
                return inner.trim() == other
            }
            return false
        }
        return false
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseProtocol(s: String): Protocol {
        // Each candidate's toString is compared exactly and case-sensitively, in the order
        // HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC. A string matching none
        // throws IOException naming the input.
        var protocol = Protocol.HTTP_1_0
        if (s != protocol.toString()) {
            protocol = Protocol.HTTP_1_1
            if (s != protocol.toString()) {
                protocol = Protocol.H2_PRIOR_KNOWLEDGE
                if (s != protocol.toString()) {
                    protocol = Protocol.HTTP_2
                    if (s != protocol.toString()) {
                        protocol = Protocol.SPDY_3
                        if (s != protocol.toString()) {
                            protocol = Protocol.QUIC
                            if (s != protocol.toString()) {
                                throw IOException("Unexpected protocol: " + s)
                            }
                        }
                    }
                }
            }
        }
        return protocol
    }

    @JvmStatic
    fun getSignatureHashes(ctx: Context): String {
        try {
            val signatures = ctx.packageManager.getPackageInfo(ctx.packageName, 64).signatures
            val builder = StringBuilder()
            val instance = MessageDigest.getInstance("SHA1")
            // digest() resets the MessageDigest, so each entry hashes only its own signature.
            // Entries are Base64 text joined by ':', and the trailing separator is cut off. A null
            // signatures array throws outside both catch blocks, which only turn a missing package
            // or algorithm into an empty string.
            for (signature in signatures!!) {
                instance.update(signature.toByteArray())
                builder.append(Base64.encodeToString(instance.digest(), 0))
                builder.append(":")
            }
            if (builder.length > 0) {
                builder.setLength(builder.length - 1)
            }
            return builder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }

    @JvmStatic
    fun report(context: Context?, error: app.errors.ErrorInfo) {
        // context must be non-null; the call goes straight to reportError.
        reportError(context!!, error)
    }

    @JvmStatic
    fun isLiveStream(kind: StreamKind?): Boolean = shouldAutoplay(kind)

    @JvmStatic
    fun logAdEvent(target: Any?, action: String, pairs: Array<out Pair<*, *>>) = reportAsync(target as ql, action, *pairs)

    @JvmStatic
    fun reportAsync(target: ql, action: String, vararg pairs: Pair<*, *>) {
        val flag = T7.H6
        // Nothing is reported unless the FlagStore reader returns true for T7.H6. Otherwise a
        // ReportTask is handed to Ud.a rather than run on the calling thread.
        if (!(FlagStore.instance.reader.get(flag) as Boolean)) {
            return
        }
        Ud.a.execute(ReportTask(target, action, pairs, 10, false))
    }
}
