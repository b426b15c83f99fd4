/*
 * When a Google ad fails to load into a container, this loads a Facebook native ad in its place,
 * using the unit id stored under Facebook_Native. Binding and any further failure go to
 * NativeAdBindListener, which falls back to the small promo card.
 */
package app.ads2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdLoadAction(
    private val owner: AdLoader,
    private val container: ViewGroup
) : AdListener() {

    override fun a() {}

    override fun onAdFailedToLoad(result: LoadAdError?) {
        val adLayout: NativeAdLayout =
            LayoutInflater.from(owner.context).inflate(R.layout.native_ad_layout, null) as NativeAdLayout
        val nativeAd = NativeAd(
            owner.context,
            owner.settings.secondary.getString("Facebook_Native", "")
        )
        val binder = NativeAdBindListener(owner, container, adLayout, nativeAd)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(binder).build())
    }

    override fun e() {}
    override fun onAdClicked() {}
}
