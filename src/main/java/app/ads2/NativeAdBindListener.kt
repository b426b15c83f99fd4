/*
 * Binds a Facebook native ad into a container once it loads, or falls back to the owner's small
 * promo card if it fails. On load, the prepared NativeAdLayout replaces whatever the container
 * held, and an ad options view goes first in its choices slot. The ad's text and call-to-action
 * then fill the layout, and the ad is registered with the media and icon views, with only the
 * call-to-action in the clickable list. Colors come from the owner's settings as hex strings
 * without a leading '#'.
 */
package app.ads2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import java.util.ArrayList

class NativeAdBindListener(
    private val owner: AdLoader,
    private val container: ViewGroup,
    private val adLayout: NativeAdLayout,
    private val nativeAd: NativeAd
) : NativeAdListener {

    override fun onAdLoaded(ad: Ad) {
        // The outer catch means a missing view or a binding error stops the rest of the binding
        // silently and leaves whatever was already added.
        try {
            container.removeAllViews()
            container.addView(adLayout)

            val adOptionsContainer = adLayout.findViewById<LinearLayout>(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(owner.context, nativeAd, adLayout)
            adOptionsContainer.removeAllViews()
            adOptionsContainer.addView(adOptionsView, 0)

            val nativeAdIcon = adLayout.findViewById<MediaView>(R.id.native_ad_icon)
            val nativeAdTitle = adLayout.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdMedia = adLayout.findViewById<MediaView>(R.id.native_ad_media)
            adLayout.findViewById<View>(R.id.ad_unit)
            val nativeAdSocialContext = adLayout.findViewById<TextView>(R.id.native_ad_social_context)
            val nativeAdBody = adLayout.findViewById<TextView>(R.id.native_ad_body)
            val sponsoredLabel = adLayout.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction = adLayout.findViewById<Button>(R.id.native_ad_call_to_action)

            nativeAdTitle.text = nativeAd.advertiserName
            nativeAdBody.text = nativeAd.adBodyText
            nativeAdSocialContext.text = nativeAd.adSocialContext
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd.adCallToAction

            // A setting such as FF8800 becomes #FF8800; a value that fails to parse is caught
            // here, so the rest of the binding still runs.
            try {
                nativeAdCallToAction.setBackgroundColor(
                    Color.parseColor("#${owner.settings.adBtColor}")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            sponsoredLabel.text = nativeAd.sponsoredTranslation

            val clickableViews = ArrayList<View>()
            clickableViews.add(nativeAdCallToAction)
            nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews)

            try {
                container.setBackgroundColor(
                    Color.parseColor("#${owner.settings.adgColor}")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(ad: Ad, adError: AdError) {
        owner.loadPromoCardSmall(container)
    }

    override fun onAdClicked(ad: Ad) {}
    override fun onLoggingImpression(ad: Ad) {}
    override fun onMediaDownloaded(ad: Ad) {}
}
