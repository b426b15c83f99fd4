/*
 * Handles banner load results: a failure hands the same container back to the owner's adaptive
 * banner loader, and a successful load may fade the banner in, depending on a stored setting.
 */
package app.ads2

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdView

class BannerAdListener(
    private val owner: AdLoader,
    private val container: ViewGroup,
    private val adView: AdView
) : AdListener {

    override fun onError(ad: Ad, adError: AdError) {
        owner.loadAdaptiveBanner(container)
    }

    override fun onAdLoaded(ad: Ad) {
        val sp = owner.settings.secondary
        val animName = sp.getString("AdBannerAnimation", "")
        // Any non-empty stored value turns the animation on; the value itself never picks the
        // animation, so fade_in always plays.
        if (!animName.isNullOrEmpty()) {
            val anim = AnimationUtils.loadAnimation(adView.context, R.anim.fade_in)
            adView.startAnimation(anim)
        }
    }

    override fun onAdClicked(ad: Ad) {}
    override fun onLoggingImpression(ad: Ad) {}
}
