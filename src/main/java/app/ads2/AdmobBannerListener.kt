package app.ads2

import D2.c_2
import D2.k_2
import admob.PublisherAdView
import android.util.Log
import android.view.ViewGroup

/**
 * Swaps a loaded AdMob banner into its container; on failure the container keeps its
 * placeholder. kind: 0 adaptive, 1 small, 2 large.
 */
class AdmobBannerListener(
    private val owner: AdLoader,
    private val adView: PublisherAdView,
    private val container: ViewGroup,
    val kind: Int
) : c_2() {
    override fun h() {
        try {
            container.removeAllViews()
            container.addView(adView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun c(error: k_2?) {
        Log.d("Ads", "banner $kind failed: ${error?.message}")
    }
}
