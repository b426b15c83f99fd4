/*
 * A Google ad failure hides the template view and then loads a Facebook native ad into the
 * container with the Facebook_Native unit id. Binding uses NativeAdBinder2 in mode 0, so a second
 * failure leads to the owner's promo card.
 */
package app.ads2

import android.view.LayoutInflater
import android.view.View
import com.ads.TemplateView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdLoadTask(
    private val templateView: TemplateView,
    private val owner: AdLoader,
    private val container: ViewGroup
) : AdListener() {

    override fun a() {}

    override fun onAdFailedToLoad(result: LoadAdError?) {
        // The template is hidden before the fallback request, so it stays gone whether or not the
        // Facebook ad loads.
        templateView.visibility = View.GONE
        val adLayout = LayoutInflater.from(owner.context).inflate(R.layout.native_ad_layout, null) as NativeAdLayout
        val nativeAd = NativeAd(
            owner.context,
            owner.settings.secondary.getString("Facebook_Native", "")
        )
        val binder = NativeAdBinder2(templateView, owner, container, adLayout, nativeAd)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(binder).build())
    }

    override fun e() {}
    override fun onAdClicked() {}
}
