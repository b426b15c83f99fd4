/*
 * Checks that AppFactory's twelve settings getters each return the string saved under their own
 * key in the "USER PREFS" shared preferences, and return an empty string once those preferences
 * are cleared.
 */
package app.core2

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

// Kind 13 settings getters.
@RunWith(RobolectricTestRunner::class)
class AppFactorySettingsTest {
    @Test fun gettersReadStoredSettingsOrEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val keys = listOf("Ad_Status", "Ad_Style", "BannerAd_Status", "NativeAd_Status", "InterForward_AdStatus", "Ad_Preload",
            "Adbtcolor", "Adgcolor", "AdBgSmallcolor", "Admob_Native_Id1", "Facebook_Interstitial", "Qureka_Flag")
        // Each key stores "v" plus its own name, so Ad_Style holds vAd_Style and a getter reading
        // the wrong key shows up. all() must list the getters in the same order as keys, because
        // the lists are compared position by position.
        val e = app.getSharedPreferences("USER PREFS", 0).edit().clear()
        keys.forEach { e.putString(it, "v$it") }; e.commit()
        fun all(f: AppFactory) = listOf(f.getAdStatus(), f.getAdStyle(), f.getBannerAdStatus(), f.getNativeAdStatus(), f.interForwardAdStatus,
            f.getAdPreload(), f.getAdBtColor(), f.getAdgColor(), f.getAdBgSmallColor(), f.getAdmobNativeId1(), f.facebookInterstitial, f.getQurekaFlag())
        assertEquals(keys.map { "v$it" }, all(AppFactory(app)))
        e.clear().commit()
        assertEquals(keys.map { "" }, all(AppFactory(app)))
    }
}
