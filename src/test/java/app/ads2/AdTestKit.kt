/*
 * Shared helpers for the ad tests. prefs rewrites the USER PREFS file from GOOD plus overrides,
 * splash runs the splash screen against a settings file, and the looper helpers run queued
 * main-thread work. Small factories build activities, containers, loaders and counting callbacks.
 */
package app.ads2

import android.app.Activity
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.protube.adsfree.vanced.SplashActivity
import com.protube.adsfree.vanced.download.DownloadActivity
import org.junit.Assert.fail
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

// Shared helpers of the ad tests.
val GOOD = ("Ad_Status=on,BannerAd_Status=1,NativeAd_Status=1,InterForward_AdStatus=1,InterBack_AdStatus=1,Ad_Style=Normal," +
    "Admob_Banner_Id1=b1,Admob_Banner_Id2=b2,Admob_Banner_Id3=b3,Admob_Native_Id1=n1,Admob_Native_Id2=n2,Admob_Native_Id3=n3," +
    "Admob_Interstitial_Id1=i1,Facebook_Interstitial=fi,Facebook_Native=fn,Facebook_Banner=fb,Adbtcolor=FF0000,Adgcolor=00FF00," +
    "AdBgSmallcolor=0000FF,AdBannerAnimation=on,AdSmallNativeAnimation=on,AdBigNativeAnimation=on").split(",").associate { it.substringBefore("=") to it.substringAfter("=") }

fun prefs(vararg kv: Pair<String, String>): SharedPreferences {
    val p = RuntimeEnvironment.getApplication().getSharedPreferences("USER PREFS", 0)
    // The apply here is Kotlin's scope function, not the editor's apply. clear takes effect before
    // the puts and commit writes synchronously, so only GOOD plus kv remain, and kv wins over GOOD
    // on shared keys.
    p.edit().clear().apply { (GOOD + kv).forEach { putString(it.key, it.value) } }.commit()
    return p
}

fun splash(file: String): String? {
    // The settings path is passed as a system property, and the preferences start empty.
    System.setProperty("settings.file", file); prefs().edit().clear().commit()
    val app = RuntimeEnvironment.getApplication(); Robolectric.buildActivity(SplashActivity::class.java).setup()
    // Polls up to 100 times, a little over a second, and returns from splash with the first
    // started activity's class name; it returns null when none starts.
    repeat(100) { idle(); shadowOf(app).nextStartedActivity?.let { return it.component!!.className }; Thread.sleep(10) }
    return null
}

/**
 * Idles four times so that work posted by work that just ran also gets to run.
 */
fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle() }
// Runs the main looper until c holds (a throw counts as not yet), failing after about three seconds.
fun until(c: () -> Boolean) { repeat(300) { idle(); if (runCatching(c).getOrDefault(false)) return; Thread.sleep(10) }; fail() }
/**
 * Runs one queued task, so tests can stop between steps such as an ad showing and its dismissal.
 */
fun step() = shadowOf(Looper.getMainLooper()).runOneTask()
/**
 * The listener factory is given the ad itself, and the listener is attached before the load
 * starts.
 */
fun fb(a: Activity, id: String, l: (InterstitialAd) -> InterstitialAdListener) =
    InterstitialAd(a, id).also { it.loadAd(it.buildLoadAdConfig().withAdListener(l(it)).build()) }
fun act(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
fun dl(): DownloadActivity = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
fun box(a: Activity = act()) = FrameLayout(a)
fun loader(a: Activity = act()) = AdLoader(a)
fun factory(a: Activity) = AppFactory(a)
/**
 * Returns the only child; zero or several children fail the check with IllegalStateException.
 */
fun ViewGroup.only(): View = getChildAt(0).also { check(childCount == 1) }

class Cb : AdCallback() { var done = 0; var none = 0
    override fun onAdFinished() { done++ }
    override fun onNoAd() { none++ } }
class DCb : callbacks.DownloadAdCallback(null, 0) { var done = 0; var none = 0
    override fun onAdFinished() { done++ }
    override fun onNoAd() { none++ } }
fun admob(a: Activity, id: String, l: com.google.android.gms.ads.AdLoadCallback) {
    // Runs one task after the load so that the load result is processed.
    com.google.android.gms.ads.interstitial.InterstitialAd.load(a, id, com.google.android.gms.ads.AdRequest.Builder().build(), l); step() }
