/*
 * One class fills many unrelated callback, factory and binding roles. The integer kind is fixed
 * when an instance is built, and the untyped target holds whatever object the chosen role works
 * on. Most methods cast target to the one type they need, so an instance only works through the
 * methods that match how it was constructed; any other call fails on the cast. Only build and
 * onSettingsResult branch on kind when called, and the Int-only constructor uses it to pick its
 * starting target. Outside callers drive every method, and apart from target and kind no state is
 * shared between them.
 */
package app.ads

import actions.DelegateRunnable

import adconfig.AdConfig

import adrequests.AdRequestSession

import adruntime.AdRuntime

import adutil.AdLog
import adutil.Hashing
import adutil.JsonParamsWriter

import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import java.io.InputStream

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.a_2
import androidx.datastore.core.b_2
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import app.util.ErrorUtils

import clock.TimeSource

import collapsing.CollapsingTextState

import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.facebook.internal.H_2
import com.facebook.internal.Validate
import com.facebook.r_2
import com.google.android.gms.ads.nonagon.signalgeneration.j_2
import com.google.android.gms.internal.ads.I3
import com.google.android.gms.internal.ads.J3_2
import com.google.android.gms.internal.ads.Qw
import com.google.android.gms.internal.ads.T7
import com.google.android.gms.internal.ads.Vd
import com.google.android.gms.internal.ads.pf
import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.SplashActivity

import coordinator.ChildLayoutParams

import crashsettings.CrashSettings
import crashsettings.SettingsParser

import disposables.Handle

import errors.ErrorReporter

import feed.FeedGroupsBottomSheet

import fonts.TypefaceCallback

import imageheader.ByteReader
import imageheader.EndOfStreamException

import kotlinx.coroutines.CancellableContinuationImpl

import observers.StreamObserver

import org.json.JSONException
import org.json.JSONObject

import popups.PopupController

import results.Results

import setup.SetupHelper

import tasks.CompletionListener
import tasks.TaskResult

import transforms.VersionedParser

// Shared implementation whose behaviour is chosen by [kind]; [target] holds the object it works on.
class AdState : ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, OnApplyWindowInsetsListener, ByteReader, StreamObserver, pf, I3,
    JsonParamsWriter, TypefaceCallback, ViewBinding, CompletionListener, b_2, Qw {
    /**
     * Fixed after construction; build, onSettingsResult and the Int-only constructor read it to
     * choose what to do.
     */
    @JvmField val kind: Int
    /**
     * Stays null after the (kind, flag) constructor, so any method that casts it fails on such an
     * instance until it is assigned.
     */
    @JvmField var target: Any? = null

    /**
     * The flag argument is not stored anywhere.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps an object that already exists; bind uses this constructor with kind 16 and the root
     * layout.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        target = value
    }

    /**
     * Kind 22 starts with an empty Bundle, which putBitmap, putLong and putString then fill; every
     * other kind starts with an empty HashSet, which those put methods cannot use.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            22 -> Bundle()
            else -> HashSet<Any?>()
        }
    }

    /**
     * Kind is always 26 here. A null params becomes an empty Bundle, and the last argument ends
     * with "/dialog/" followed by the action, so action "share" produces a string ending in
     * "/dialog/share".
     */
    constructor(params: Bundle?, action: String) {
        kind = 26
        target = H_2.a(params ?: Bundle(), H_2.o(), r_2.d() + "/dialog/" + action)
    }

    /**
     * Kind 25 wraps a function. d only invokes it, so the return value and any exception come from
     * that function alone.
     */
    constructor(action: (a_2) -> Any?) {
        kind = 25
        target = action
    }

    /**
     * Valid only for instances made by bind, where target is the root LinearLayout.
     */
    override fun getRoot(): View = target as LinearLayout

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var INSTANCE: AdState? = null

        @JvmStatic
        fun bind(view: View): AdState {
            // The lookup only checks that the adB button exists inside the view, and the button is
            // not kept. A layout without it throws here, with the resource name in the message,
            // instead of failing later.
            ViewBindings.l(R.id.adB, view) as Button?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.adB)}")

            // Only the root LinearLayout is stored, and getRoot returns it.
            return AdState(view as LinearLayout, 16)
        }
    }

    override fun applyTypeface(typeface: Typeface) {
        val textState = target as CollapsingTextState
        // recalculate runs only when updateTypeface returns true, so applying the same typeface
        // again does no extra work; false is passed on to recalculate as it stands.
        if (textState.updateTypeface(typeface)) {
            textState.recalculate(false)
        }
    }

    /**
     * Hands the list to the bottom sheet and always hides the progress view. Exactly one of
     * emptyView or listView is then made visible. For example, an empty list shows emptyView and
     * leaves listView with whatever visibility it already had.
     */
    override fun showList(value: Any?) {
        val list = value as List<*>
        val bottomSheetFragment = target as FeedGroupsBottomSheet
        bottomSheetFragment.groups = list
        bottomSheetFragment.progressView.visibility = View.GONE
        if (list.isEmpty()) {
            bottomSheetFragment.emptyView.visibility = View.VISIBLE
        } else {
            bottomSheetFragment.listView.visibility = View.VISIBLE
        }
    }

    override fun reset() {
    }

    override fun onProgress(handle: Handle) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(input: a_2): Any? {
        // The cast is unchecked because of erasure: a target that is a function with other
        // parameter types fails only inside invoke, not at this cast.
        return (target as (a_2) -> Any?).invoke(input)
    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        // Kind 1 makes an asset loader that uses this instance as its fetcher factory, through
        // buildFetcher. Kind 2 makes a resource loader. Any other kind returns a UriLoader that
        // calls back into build(Uri), so target must then be a ContentResolver.
        return when (kind) {
            1 -> {
                val am = target as AssetManager
                AssetUriLoader(am, 0, this)
            }
            2 -> {
                // The actual loading goes to whatever loader Glide has registered for Uri to
                // AssetFileDescriptor; the ResourceLoader wraps it so it can take resource ids.
                val resolver = factory.build(Uri::class.java, AssetFileDescriptor::class.java)
                val res = target as Resources
                ResourceLoader(res, resolver)
            }

            else -> UriLoader(this)
        }
    }

    override fun l(event: J3_2) {
        (target as Vd).c(event)
    }

    fun putBitmap(key: String?, value: Bitmap?) {
        // A key found in MediaMetadataCompat.s must map to 2 for a Bitmap, 0 for putLong and 1 for
        // putString, or the put throws. Keys not in that map are stored with no check at all.
        if (MediaMetadataCompat.s.containsKey(key)) {
            if (MediaMetadataCompat.s.getOrDefault(key, null) as Int != 2) {
                throw IllegalArgumentException(
                    "The $key key cannot be used to put a Bitmap"
                )
            }
        }
        (target as Bundle).putParcelable(key, value)
    }

    fun putLong(key: String?, `value`: Long) {
        if (MediaMetadataCompat.s.containsKey(key)) {
            if (MediaMetadataCompat.s.getOrDefault(key, null) as Int != 0) {
                throw IllegalArgumentException(
                    "The $key key cannot be used to put a long"
                )
            }
        }
        (target as Bundle).putLong(key, value)
    }

    /**
     * Same check as putBitmap with expected value 1. The value is written with putCharSequence,
     * and null is stored as null.
     */
    fun putString(key: String?, `value`: String?) {
        if (MediaMetadataCompat.s.containsKey(key)) {
            if (MediaMetadataCompat.s.getOrDefault(key, null) as Int != 1) {
                throw IllegalArgumentException(
                    "The $key key cannot be used to put a String"
                )
            }
        }
        (target as Bundle).putCharSequence(key, value)
    }

    override fun build(model: Uri): com.bumptech.glide.load.data.DataFetcher {
        // Target must be the ContentResolver. The trailing 1 is passed to the fetcher as it
        // stands.
        return com.bumptech.glide.load.data.LocalUriFetcher(target as ContentResolver, model, 1)
    }

    /**
     * Does not touch target; it uses the AssetManager that AssetUriLoader passes in.
     */
    override fun buildFetcher(assetManager: AssetManager, model: String): com.bumptech.glide.load.data.DataFetcher {
        return com.bumptech.glide.load.data.AssetPathFetcher(assetManager, model, 1)
    }

    override fun skip(byteCount: Long): Long {
        // A negative count returns 0 and leaves the stream untouched.
        if (byteCount < 0) {
            return 0
        }
        var toSkip = byteCount

        // Returns how many bytes were really skipped. When InputStream.skip makes no progress, one
        // byte is read to tell a stall apart from the end of the stream: -1 ends the loop, and any
        // other byte counts as one skipped.
        while (toSkip > 0) {
            val skipped = (target as InputStream).skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
                continue
            }
            if ((target as InputStream).read() == -1) {
                break
            }
            toSkip--
        }

        // Example: skip(10) on a stream with 4 bytes left might skip 4, leaving toSkip at 6. The
        // next skip returns 0 and read returns -1, so the loop breaks and the result is 10 - 6 =
        // 4.
        return byteCount - toSkip
    }

    override fun readByte(): Short {
        // read() already gives 0..255, so the Short is never negative. The end of the stream
        // throws instead of returning -1.
        val b = (target as InputStream).read()
        if (b == -1) {
            throw EndOfStreamException()
        }
        return b.toShort()
    }

    override fun readUnsignedShort(): Int {
        val byte1 = readByte().toUByte()
        val byte2 = readByte().toUByte()
        // Big-endian order, first byte high. For example, 0x12 then 0x34 give 0x1234, which is
        // 4660. A second byte that hits the end of the stream throws from readByte.
        return (byte1.toInt() shl 8) or byte2.toInt()
    }

    override fun readFully(length: Int, bytes: ByteArray): Int {
        var offset = 0
        var bytesRead = 0

        // Loops because a single read may return fewer bytes than asked. It stops early at the end
        // of the stream and returns how many bytes it got, so asking for 8 with 5 left returns 5.
        while (offset < length) {
            bytesRead = (target as InputStream).read(bytes, offset, length - offset)
            if (bytesRead == -1) {
                break
            }
            offset += bytesRead
        }

        // Throws only when nothing at all was read before the end of the stream. bytesRead starts
        // at 0, so a length of 0 returns 0 without reading or throwing.
        if (offset == 0 && bytesRead == -1) {
            throw EndOfStreamException()
        }

        return offset
    }

    override fun writeJson(editor: JsonWriter) {
        // Writes a "params" object. Bodylength is written in every case and always holds the raw
        // byte count, not the length of the Base64 text.
        editor.name("params").beginObject()

        val logBytes = target as ByteArray
        val byteLength: Int = logBytes.size
        // Encoded before the size check because both branches need the Base64 text.
        val encodedLogs = Base64.encodeToString(logBytes, Base64.DEFAULT)
        // The threshold applies to raw bytes. For example, 12000 bytes skip the inline body and
        // write bodydigest and then bodylength 12000.
        if (byteLength < 10000) {
            editor.name("body").value(encodedLogs)
        } else {
            // Large bodies are sent as an MD5 digest of their Base64 form
            val hexLogs = Hashing.digest(encodedLogs, "MD5")
            // When hashing returns null, neither body nor bodydigest is written, and the object
            // holds only bodylength.
            if (hexLogs != null) {
                editor.name("bodydigest").value(hexLogs)
            }
        }

        editor.name("bodylength").value(byteLength)

        editor.endObject()
    }

    override fun onError(throwable: Throwable) {
        // Error path that goes with showList; both need target to be the FeedGroupsBottomSheet,
        // and the failure is reported against it under the label "Loading Feed Groups".
        ErrorReporter.report(target as FeedGroupsBottomSheet, "Loading Feed Groups", throwable)
    }

    fun dismiss(view: View) {
        // The view is hidden only while it still has a parent, but the popup controller is told to
        // hide every time, with 0 passed on.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as PopupController).hide(0)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val cl = target as CoordinatorLayout
        // Does its work only when the insets differ from the ones the layout already holds, so
        // repeated delivery of equal insets skips the relayout. The insets are returned unchanged,
        // so none of them are consumed here.
        if (cl.D_3 != insets) {
            cl.D_3 = insets
            cl.E = insets.d() > 0
            // setWillNotDraw gets true only when the flag set on the line above is false and there
            // is no background; in every other case drawing stays on.
            cl.setWillNotDraw(!cl.E && cl.background == null)

            val impl = insets.a
            if (!impl.m()) {
                for (i in 0 until cl.childCount) {
                    val child = cl.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.m()) {
                        break
                    }
                }
            }

            // We may have changed size, so let's remeasure
            cl.requestLayout()
        }
        return insets
    }

    /**
     * Kind 19 bridges a task result into a continuation. A cancelled task resumes with null, a failed one
     * with a wrapped failure, and otherwise the value is passed on.
     */
    override fun onSettingsResult(result: TaskResult<*>) {
        when (kind) {
            19 -> {
                val exception = result.getError()
                if (exception == null) {
                    if (result.canceled) {
                        (target as CancellableContinuationImpl<Any>).cancel(null)
                    } else {
                        (target as CancellableContinuationImpl<Any>).resumeWith(result.getValue())
                    }
                } else {
                    (target as CancellableContinuationImpl<Any>).resumeWith(Results.failure(exception))
                }
            }
            else -> {
                // Every kind other than 19 treats target as a SplashActivity. On success, the
                // remote config JSON is parsed and its fields are copied into shared preferences,
                // several under new names, for example Ad_Type_Splash saved as splash_flag and
                // Ad_Click saved as Click_Flag.
                if (result.succeeded()) {
                    try {
                        // Each commit writes at once. Any missing key makes getString throw
                        // JSONException, which jumps to the catch: values committed before it stay
                        // saved, while the remaining keys and the setup steps after them are
                        // skipped.
                        val jsonArray = JSONObject((target as SplashActivity).configSource.getJson())
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Update_Dialog", jsonArray.getString("Update_Dialog")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Redirect_Packge", jsonArray.getString("Redirect_Packge")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Background", jsonArray.getString("Background")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Popup", jsonArray.getString("Popup")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Downloadbtn", jsonArray.getString("Downloadbtn")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("inappreview", jsonArray.getString("inappreview")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("main_inter_ads", jsonArray.getString("main_inter_ads")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("spl_inter_ads", jsonArray.getString("spl_inter_ads")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("videodetails_bnr_ads", jsonArray.getString("videodetails_bnr_ads")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("list_native_ads", jsonArray.getString("list_native_ads")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("list_native_pos", jsonArray.getString("list_native_pos")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("back_native_ads", jsonArray.getString("back_native_ads")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("AdBlockingDns_List", jsonArray.getString("AdBlockingDns_List")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("NativeTimer", jsonArray.getString("NativeTimer")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Ad_Status", jsonArray.getString("Ad_Status")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Ad_Style", jsonArray.getString("Ad_Style")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("NativeAd_Status", jsonArray.getString("NativeAd_Status")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("BannerAd_Status", jsonArray.getString("BannerAd_Status")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("InterForward_AdStatus", jsonArray.getString("InterForward_AdStatus")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("InterBack_AdStatus", jsonArray.getString("InterBack_AdStatus")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("splash_flag", jsonArray.getString("Ad_Type_Splash")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Click_Flag", jsonArray.getString("Ad_Click")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Click_Count", jsonArray.getString("Ad_InterForwardClick")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Click_Back_Count", jsonArray.getString("Ad_InterReturnBackClick")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Ad_Time_Interval", jsonArray.getString("Ad_Interval_Timer")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("AdBigNativeAnimation", jsonArray.getString("AdBigNativeAnimation")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("AdSmallNativeAnimation", jsonArray.getString("AdSmallNativeAnimation")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("AdBannerAnimation", jsonArray.getString("AdBannerAnimation")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Privacy_Policy", jsonArray.getString("Ad_PrivacyPolicy")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Adbtcolor", jsonArray.getString("Ad_Btn_color")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Adgcolor", jsonArray.getString("Ad_BG_color")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("AdBgSmallcolor", jsonArray.getString("Ad_BG_small_color")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Splash_OpenApp_Id", jsonArray.getString("AdMob_AppOpenAdID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_OpenApp_Id1", jsonArray.getString("AdMob_AppOpenAdID_1")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_OpenApp_Id2", jsonArray.getString("AdMob_AppOpenAdID_2")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_OpenApp_Id3", jsonArray.getString("AdMob_AppOpenAdID_3")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Splash_Interstitial_Id", jsonArray.getString("Admob_Splash_interAdID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Rewarded_Id", jsonArray.getString("AdMob_RewardedVideoAdID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_AdaptiveBanner_Id", jsonArray.getString("Admob_AdaptiveBanner_Id")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Interstitial_Id1", jsonArray.getString("AdMob_InterAdID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Interstitial_Id2", jsonArray.getString("AdMob_InterAdID_2")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Interstitial_Id3", jsonArray.getString("AdMob_InterAdID_3")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Native_Id1", jsonArray.getString("AdMob_NativeAdID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Native_Id2", jsonArray.getString("AdMob_NativeAdID_2")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Native_Id3", jsonArray.getString("AdMob_NativeAdID_3")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Banner_Id1", jsonArray.getString("AdMob_BannerAdID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Banner_Id2", jsonArray.getString("AdMob_BannerAdID_2")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Admob_Banner_Id3", jsonArray.getString("AdMob_BannerAdID_3")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Facebook_Interstitial", jsonArray.getString("FB_InterID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Facebook_Native", jsonArray.getString("FB_NativeID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Facebook_Banner", jsonArray.getString("FB_BannerID")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Qureka_Flag", jsonArray.getString("Qureka_Name")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Qureka_Link", jsonArray.getString("Qureka_URL")).commit()
                        (SplashActivity.preferences.editor as SharedPreferences.Editor).putString("Slider_Qureka", jsonArray.getString("Qureka_Slider")).commit()

                        // Reached only after every key was copied. The app id comes from resources
                        // and must not be empty before it is assigned and the setup calls run;
                        // Validate can throw here, and the catch below does not catch that.
                        val applicationId = (target as SplashActivity).resources.getString(R.string.app_id)
                        Validate.notNullOrEmpty(applicationId, "applicationId")
                        r_2.d = applicationId
                        r_2.i(target as SplashActivity)
                        // Setup gets the application instead of the activity, with null as the
                        // second argument, and then the follow-up work runs on the UI thread.
                        SetupHelper.start((target as SplashActivity).application, null)

                        (target as SplashActivity).runOnUiThread(DelegateRunnable(this, 24))
                    } catch (e: JSONException) {
                        // On a JSON failure the error is only logged: no toast, and no UI-thread
                        // callback.
                        Log.d("ERROR", "onComplete: ${e.localizedMessage}")
                    }
                } else {
                    // Every unsuccessful result shows the same connectivity message, whatever the
                    // actual cause was.
                    Toast.makeText(target as SplashActivity, "Please Turn on Internet", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(input: JSONObject): CrashSettings {
        // A missing or non-integer settings_version throws JSONException to the caller.
        val settingsVersion = input.getInt("settings_version")
        val jsonTransform: SettingsParser
        // Only version 3 uses VersionedParser. Any other version is logged and falls back to
        // SetupHelper as the parser, and both parsers get target as the TimeSource.
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null)
            jsonTransform = SetupHelper()
        } else {
            jsonTransform = VersionedParser(0)
        }
        return jsonTransform.parse(target as TimeSource, input)
    }

    override fun o(result: Any?) {
        // Success callback. When the flag read with T7.z9 is true, it logs an "sgs" event that
        // carries the current value of T, then sets S to true, which p checks before calling Q4.
        AdLog.debug("Initialized webview successfully for SDKCore.")
        if (AdConfig.instance.flags.get(T7.z9) as Boolean) {
            ErrorUtils.logAdEvent(
                (target as j_2).B, "sgs", arrayOf(
                    Pair("se", "query_g"),
                    Pair("ad_format", "BANNER"),
                    Pair("rtype", 6.toString()),
                    Pair("scar", "true"),
                    Pair("sgi_rn", (target as j_2).T.get().toString())
                )
            )
            (target as j_2).S.set(true)
        }
    }

    override fun p(throwable: Throwable) {
        // Failure callback. It always reports the error and logs an "sgf" event that includes the
        // throwable's message, whatever the flags say.
        AdRuntime.instance.reporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable)
        ErrorUtils.logAdEvent(
            (target as j_2).B, "sgf", arrayOf(
                Pair("sgf_reason", throwable.message),
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", 6.toString()),
                Pair("scar", "true"),
                Pair("sgi_rn", (target as j_2).T.get().toString())
            )
        )
        AdLog.error("Failed to initialize webview for loading SDKCore. ", throwable)
        if (AdConfig.instance.flags.get(T7.z9) as Boolean) {
            // Q4 is called only when the T7.z9 flag is on, S is still false and T was below the
            // limit read with T7.A9. getAndIncrement returns the old value, so with a limit of 2
            // the first two failures call Q4 and the third does not. When S is already true, the
            // && short-circuits and T is not incremented.
            if (!(target as j_2).S.get() && (target as j_2).T.getAndIncrement() < AdConfig.instance.flags.get(T7.A9) as Int) {
                (target as j_2).Q4()
            }
        }
    }

    override fun g(code: Int, adSpaceId: String, requestId: String, isTest: Boolean) {
        // Ignores all four arguments and only calls d0 on the session's listener, and does nothing
        // if no listener is set.
        val listener = (target as AdRequestSession).adListener
        if (listener != null) {
            listener.d0()
        }
    }
}
