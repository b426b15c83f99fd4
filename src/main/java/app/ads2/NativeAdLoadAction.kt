package app.ads2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import adcallback.AdLoadCallback
import adcallback.AdLoadError

/**
 * Starts a native ad request bound by NativeAdBindListener; unlike NativeAdLoadTask it hides no
 * template view.
 */
class NativeAdLoadAction(
    private val owner: AdLoader,
    private val container: ViewGroup
) : AdLoadCallback() {

    override fun onStart() {}

    /**
     * The result is ignored. The placement id comes from "Facebook_Native", empty by default.
     */
    override fun onLoad(result: AdLoadError?) {
        val adLayout: NativeAdLayout =
            LayoutInflater.from(owner.context).inflate(R.layout.native_ad_layout, null) as NativeAdLayout
        val nativeAd = NativeAd(
            owner.context,
            owner.settings.secondary.getString("Facebook_Native", "")
        )
        val binder = NativeAdBindListener(owner, container, adLayout, nativeAd)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(binder).build())
    }

    override fun onEnd() {}
    override fun onCancel() {}
}
