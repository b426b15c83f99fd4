// Stand-in for the Audience Network SDK's NativeAd: a load fails for an empty placement id and
// loads otherwise (listener told on the main looper); a loaded ad carries plain label texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final Context context;
    private final String placementId;
    private boolean loaded;
    private List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AudienceNetworkAds.deliver(this, placementId, config.listener, () -> loaded = true);
    }

    public String getAdvertiserName() {
        // Fixed texts once loaded, null before; the SDK returns the loaded ad's own texts.
        return loaded ? "Advertiser" : null;
    }

    public String getAdBodyText() {
        return loaded ? "" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickable) {
        // Only keeps the list; the SDK wires clicks and impressions to these views.
        clickableViews = clickable;
    }

    public void unregisterView() {
        clickableViews = null;
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
