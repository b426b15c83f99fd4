/*
 * Binds a Facebook native ad into a container in one of three layout variants chosen by mode, and
 * on failure sends the container to a different owner fallback for each mode. Each variant
 * replaces the container's children with the NativeAdLayout, inserts an ad options view, fills the
 * ad's text into the layout's views and registers the call-to-action for clicks. Modes other than
 * 0 may first fade in the template view when a stored animation setting is non-empty. The
 * secondary constructor fixes mode to 0 and takes the template view first.
 */
package app.ads2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ads.TemplateView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import java.util.ArrayList

// mode selects the layout variant: 0 and 1 bind a LinearLayout ad-choices container, any other a RelativeLayout one
class NativeAdBinder2(
    private val owner: AdLoader,
    private val container: ViewGroup,
    private val templateView: TemplateView,
    private val adLayout: NativeAdLayout,
    private val nativeAd: NativeAd,
    private val mode: Int
) : NativeAdListener {

    /**
     * Callers that pass the template view first get mode 0: the variant with no animation, no
     * container background and no outer try.
     */
    constructor(
        templateView: TemplateView,
        owner: AdLoader,
        container: ViewGroup,
        adLayout: NativeAdLayout,
        nativeAd: NativeAd
    ) : this(owner, container, templateView, adLayout, nativeAd, 0)

    override fun onAdLoaded(ad: Ad) {
        // The branches share their steps but differ in error handling. In mode 0 nothing is
        // wrapped, so a missing view throws out of this callback. Mode 1 guards only the color
        // parsing, and other modes wrap everything in one try.
        when (mode) {
            0 -> {
                // Clearing before adding leaves the ad layout as the container's only child and
                // replaces any placeholder shown earlier.
                container.removeAllViews()
                container.addView(adLayout)

                val adOptionsContainer = adLayout.findViewById<LinearLayout>(R.id.ad_choices_container)
                val adOptionsView = AdOptionsView(owner.context, nativeAd, adLayout)
                adOptionsContainer.removeAllViews()
                // Index 0 puts the options view first in the choices container, after its old
                // children were removed.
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
                // INVISIBLE keeps the button's slot reserved, so the layout does not shift when
                // there is no call to action.
                nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdCallToAction.text = nativeAd.adCallToAction

                try {
                    // The setting is hex without '#', so 2196F3 parses as #2196F3; a bad value
                    // only skips the button color.
                    val btColor = owner.settings.adBtColor
                    nativeAdCallToAction.setBackgroundColor(Color.parseColor("#$btColor"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                sponsoredLabel.text = nativeAd.sponsoredTranslation

                val clickableViews = ArrayList<View>()
                clickableViews.add(nativeAdCallToAction)
                // Only the call-to-action is passed as a clickable view; the media and icon views
                // go in as separate arguments.
                nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews)
            }
            1 -> {
                val sp2 = owner.settings.secondary
                // Any non-empty value turns the animation on, and fade_in is always used whatever
                // the value. It runs on the template view before the container is refilled.
                val anim = sp2.getString("AdSmallNativeAnimation", "")
                if (!anim.isNullOrEmpty()) {
                    val animation = AnimationUtils.loadAnimation(templateView.context, R.anim.fade_in)
                    templateView.startAnimation(animation)
                }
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
                nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdCallToAction.text = nativeAd.adCallToAction

                try {
                    val btColor = owner.settings.adBtColor
                    nativeAdCallToAction.setBackgroundColor(Color.parseColor("#$btColor"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                sponsoredLabel.text = nativeAd.sponsoredTranslation

                val clickableViews = ArrayList<View>()
                clickableViews.add(nativeAdCallToAction)
                nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews)

                // Unlike mode 0, this branch also tints the container, using the adgColor setting
                // in the same hex-without-'#' form.
                try {
                    val bgColor = owner.settings.adgColor
                    container.setBackgroundColor(Color.parseColor("#$bgColor"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // This reads the same animation key as mode 1, so one setting controls both
                // variants.
                val anim = owner.settings.secondary.getString("AdSmallNativeAnimation", "")
                if (!anim.isNullOrEmpty()) {
                    val animation = AnimationUtils.loadAnimation(templateView.context, R.anim.fade_in)
                    templateView.startAnimation(animation)
                }
                try {
                    container.removeAllViews()
                    container.addView(adLayout)

                    val adOptionsContainer = adLayout.findViewById<RelativeLayout>(R.id.ad_choices_container)
                    val adOptionsView = AdOptionsView(owner.context, nativeAd, adLayout)
                    adOptionsContainer.removeAllViews()
                    adOptionsContainer.addView(adOptionsView, 0)

                    // Icon and media both come from native_icon_view, so the same MediaView is
                    // passed twice to registerViewForInteraction; this variant does not bind
                    // adBodyText.
                    val nativeAdIcon = adLayout.findViewById<MediaView>(R.id.native_icon_view)
                    val nativeAdTitle = adLayout.findViewById<TextView>(R.id.native_ad_title)
                    val nativeAdMedia = adLayout.findViewById<MediaView>(R.id.native_icon_view)
                    adLayout.findViewById<View>(R.id.ad_unit)
                    val nativeAdSocialContext = adLayout.findViewById<TextView>(R.id.native_ad_social_context)
                    val sponsoredLabel = adLayout.findViewById<TextView>(R.id.native_ad_sponsored_label)
                    val nativeAdCallToAction = adLayout.findViewById<Button>(R.id.native_ad_call_to_action)

                    nativeAdTitle.text = nativeAd.advertiserName
                    nativeAdSocialContext.text = nativeAd.adSocialContext
                    nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                    nativeAdCallToAction.text = nativeAd.adCallToAction

                    // These color parses sit inside the single try, so a value that fails to parse
                    // skips the sponsored label, the click registration and the container tint
                    // that follow.
                    nativeAdCallToAction.setBackgroundColor(
                        Color.parseColor("#${owner.settings.adBtColor}")
                    )

                    sponsoredLabel.text = nativeAd.sponsoredTranslation

                    val clickableViews = ArrayList<View>()
                    clickableViews.add(nativeAdCallToAction)
                    nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews)

                    container.setBackgroundColor(
                        Color.parseColor("#${owner.settings.adgColor}")
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onError(ad: Ad, adError: AdError) {
        // Each mode falls back to a different owner loader on the same container; mode 0 also
        // hides the template view first.
        when (mode) {
            0 -> {
                templateView.visibility = View.GONE
                owner.loadPromoCard(container)
            }
            1 -> {
                owner.loadTemplateNative(container)
            }
            else -> {
                owner.loadTemplateNativeSimple(container)
            }
        }
    }

    override fun onAdClicked(ad: Ad) {}

    override fun onLoggingImpression(ad: Ad) {}

    override fun onMediaDownloaded(ad: Ad) {}

}
