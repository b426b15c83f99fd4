/*
 * Listens for one banner load and swaps the result into a container. On success the prepared
 * banner view becomes the container's only child and a shared counter grows. On failure an
 * Audience Network 50dp banner, whose id comes from the Facebook_Banner setting, is loaded into
 * the container, with FallbackAdListener watching it.
 */
package app.ads2;

import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdLoader extends AdListener {
    public final AdLoader holder;
    public final ViewGroup container;
    public final BaseAdView bannerView;

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        AdLoader adLoader = this.holder;
        ViewGroup viewGroup = this.container;
        try {
            // Exceptions here are only printed. One thrown before removeAllViews leaves the failed
            // container untouched.
            AdView advertView = new AdView(adLoader.context, adLoader.settings.secondary.getString("Facebook_Banner", ""), AdSize.BANNER_HEIGHT_50);
            viewGroup.removeAllViews();
            viewGroup.addView(advertView);
            advertView.loadAd(advertView.buildLoadAdConfig().withAdListener(new FallbackAdListener(adLoader, viewGroup)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdLoaded() {
        ViewGroup viewGroup = this.container;
        // Counted before the swap, so the count rises even if adding the view throws.
        AdShowCounts.bannerShowCount++;
        try {
            viewGroup.removeAllViews();
            viewGroup.addView(this.bannerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BannerAdLoader(AdLoader holder, ViewGroup container, BaseAdView bannerView) {
        super();
        this.holder = holder;
        this.container = container;
        this.bannerView = bannerView;
    }
}
