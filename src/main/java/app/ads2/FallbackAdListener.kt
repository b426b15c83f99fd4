/*
 * Fills a banner container when an ad load fails, choosing what to show from the owner's settings.
 * Two status checks must both pass, or the container is hidden. After that, qurekaFlag picks one
 * of two promo banners, each with a random image and its own click handler code, or else a shimmer
 * placeholder. Each path clears the container first, so it ends with a single child.
 */
package app.ads2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Random

class FallbackAdListener(
    private val owner: AdLoader,
    private val container: ViewGroup
) : AdListener {

    override fun onError(ad: Ad, adError: AdError) {
        val settings = owner.settings
        val ctx = owner.context

        // Both checks ignore case, so "ON" passes too; if either check fails, the container is
        // hidden and nothing is inflated.
        if (!settings.adStatus.equals("on", ignoreCase = true)) {
            container.visibility = View.GONE
            return
        }
        if (!settings.bannerAdStatus.equals("1", ignoreCase = true)) {
            container.visibility = View.GONE
            return
        }

        if (settings.qurekaFlag.equals("qureka", ignoreCase = true)) {
            val view = LayoutInflater.from(ctx).inflate(R.layout.recycleview_banner, null, false)
            // nextInt(5) yields 0 to 4, so AdState.qurekaImages needs at least five entries or the
            // indexing throws; the same holds for predchampImages below.
            val idx = Random().nextInt(5)
            view.findViewById<ImageView>(R.id.img).setImageResource(AdState.qurekaImages[idx])
            view.setOnClickListener(AdClickHandler(owner, 4))
            container.removeAllViews()
            container.addView(view)

        } else if (settings.qurekaFlag.equals("predchamp", ignoreCase = true)) {
            val view = LayoutInflater.from(ctx).inflate(R.layout.recycleview_banner, null, false)
            val idx = Random().nextInt(5)
            view.findViewById<ImageView>(R.id.img).setImageResource(AdState.predchampImages[idx])
            view.setOnClickListener(AdClickHandler(owner, 5))
            container.removeAllViews()
            container.addView(view)

        } else {
            // The layout is inflated without a parent, so its root layout params from XML are not
            // applied until addView attaches it.
            val layout = LayoutInflater.from(ctx).inflate(R.layout.banner_placeholder, null)
            container.removeAllViews()
            layout.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).b()
            container.addView(layout)
        }
    }

    override fun onAdClicked(ad: Ad) {}
    override fun onAdLoaded(ad: Ad) {}
    override fun onLoggingImpression(ad: Ad) {}

}
