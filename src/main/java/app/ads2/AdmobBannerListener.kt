/*
 * Puts a banner into its container only after it loads, so the placeholder stays visible until
 * then.
 */
package app.ads2

import admob.PublisherAdView
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Swaps a loaded AdMob banner into its container; on failure the container keeps its
 * placeholder. kind: 0 adaptive, 1 small, 2 large.
 */
class AdmobBannerListener(
    private val owner: AdLoader,
    private val adView: PublisherAdView,
    private val container: ViewGroup,
    val kind: Int
) : AdListener() {
    override fun onAdLoaded() {
        try {
            // The placeholder is removed first. If adView still had another parent, addView would
            // throw, and the catch turns that into a printed trace.
            container.removeAllViews()
            container.addView(adView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        // A failure is only logged, and kind identifies which banner size failed.
        Log.d("Ads", "banner $kind failed: ${error?.message}")
    }
}
