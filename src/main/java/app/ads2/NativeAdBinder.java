/*
 * Binds a loaded native ad into a template view and makes a prepared content view the container's
 * only child, with steps chosen by viewType. Cases 0 and default may fade the template in,
 * depending on a stored animation setting, while cases 1 and 2 raise a show counter. Cases 0 and 2
 * colour the background with getAdBgColor, cases 1 and default with getAdBgSmallColor. Colour
 * errors are printed, not thrown.
 */
package app.ads2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.ads.TemplateView;
import com.google.android.gms.internal.ads.Sb;

import app.core2.AppFactory;
import util.StringUtils;

public final class NativeAdBinder implements S2.b_2 {
    /**
     * Values 0, 1 and 2 pick their own cases in g; 3, set by the four-argument constructor, and
     * any other value take the default branch.
     */
    public final int viewType;
    public final TemplateView templateView;
    public final AdLoader holder;
    public final ViewGroup container;
    /**
     * Becomes the container's only child once the ad is bound, and it receives the background
     * colour.
     */
    public final View contentView;

    @Override
    public final void g(Sb nativeAd) {
        switch (this.viewType) {
            case 0:
                ViewGroup viewGroup = this.container;
                View view2 = this.contentView;
                NativeAdStyles styles = new NativeAdStyles();
                TemplateView templateView = this.templateView;
                templateView.setVisibility(View.VISIBLE);
                AdLoader adLoader = this.holder;
                // With AdBigNativeAnimation off, the template appears without the fade.
                boolean animationEnabled = StringUtils.isEnabled(adLoader.settings.secondary.getString("AdBigNativeAnimation", ""));
                if (animationEnabled) {
                    templateView.startAnimation(AnimationUtils.loadAnimation(templateView.getContext(), R.anim.fade_in));
                }
                templateView.setStyles(styles);
                templateView.setNativeAd(nativeAd);
                CardView cardView = templateView.findViewById(R.id.background);
                Button button = templateView.findViewById(R.id.cta);
                AppFactory factory = adLoader.settings;
                try {
                    // Clearing first leaves contentView as the only child. The colours are set
                    // after the add, so a bad colour is caught with the view already shown, just
                    // without it. '#' is prepended to the stored value, so "FF0000" becomes
                    // "#FF0000".
                    viewGroup.removeAllViews();
                    viewGroup.addView(view2);
                    button.setBackgroundColor(Color.parseColor("#" + factory.getAdBtColor()));
                    view2.setBackgroundColor(Color.parseColor("#" + factory.getAdBgColor()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                ViewGroup viewGroup2 = this.container;
                View view = this.contentView;
                NativeAdStyles styles2 = new NativeAdStyles();
                // Raised before binding, so the count stays raised even if setStyles or
                // setNativeAd throws, since those calls sit outside the try.
                AdShowCounts.smallNativeShowCount++;
                TemplateView templateView2 = this.templateView;
                templateView2.setVisibility(View.VISIBLE);
                templateView2.setStyles(styles2);
                templateView2.setNativeAd(nativeAd);
                Button button2 = templateView2.findViewById(R.id.cta);
                AdLoader adLoader2 = this.holder;
                // Same clear, add, colour order as case 0, but with the small background colour: a
                // stored "FFFFFF" becomes "#FFFFFF".
                try {
                    viewGroup2.removeAllViews();
                    viewGroup2.addView(view);
                    button2.setBackgroundColor(Color.parseColor("#" + adLoader2.settings.getAdBtColor()));
                    view.setBackgroundColor(Color.parseColor("#" + adLoader2.settings.getAdBgSmallColor()));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            case 2:
                ViewGroup viewGroup3 = this.container;
                View view3 = this.contentView;
                // Big-native count, increased here before styling, unlike case 0, which binds the
                // same colours without counting.
                AdShowCounts.bigNativeShowCount++;
                NativeAdStyles styles3 = new NativeAdStyles();
                TemplateView templateView3 = this.templateView;
                templateView3.setVisibility(View.VISIBLE);
                templateView3.setStyles(styles3);
                templateView3.setNativeAd(nativeAd);
                Button button3 = templateView3.findViewById(R.id.cta);
                AdLoader adLoader3 = this.holder;
                try {
                    viewGroup3.removeAllViews();
                    viewGroup3.addView(view3);
                    button3.setBackgroundColor(Color.parseColor("#" + adLoader3.settings.getAdBtColor()));
                    view3.setBackgroundColor(Color.parseColor("#" + adLoader3.settings.getAdBgColor()));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
            // Reached for viewType 3 and any value outside 0 to 2. The animation is gated by
            // AdSmallNativeAnimation, not the big-native setting.
            default:
                ViewGroup viewGroup4 = this.container;
                View view4 = this.contentView;
                NativeAdStyles styles4 = new NativeAdStyles();
                AdLoader adLoader4 = this.holder;
                boolean p = StringUtils.isEnabled(adLoader4.settings.secondary.getString("AdSmallNativeAnimation", ""));
                TemplateView templateView4 = this.templateView;
                if (p) {
                    // The fade starts before setVisibility, so the animation is already running
                    // when the template becomes visible.
                    templateView4.startAnimation(AnimationUtils.loadAnimation(templateView4.getContext(), R.anim.fade_in));
                }
                templateView4.setVisibility(View.VISIBLE);
                templateView4.setStyles(styles4);
                templateView4.setNativeAd(nativeAd);
                Button button4 = templateView4.findViewById(R.id.cta);
                CardView cardView4 = templateView4.findViewById(R.id.background);
                AppFactory factory2 = adLoader4.settings;
                try {
                    viewGroup4.removeAllViews();
                    viewGroup4.addView(view4);
                    button4.setBackgroundColor(Color.parseColor("#" + factory2.getAdBtColor()));
                    view4.setBackgroundColor(Color.parseColor("#" + factory2.getAdBgSmallColor()));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;
        }
    }

    /**
     * viewType is stored as given, so callers choose the branch directly.
     */
    public NativeAdBinder(TemplateView templateView, AdLoader holder, ViewGroup container, View contentView, int viewType) {
        super();
        this.viewType = viewType;
        this.templateView = templateView;
        this.holder = holder;
        this.container = container;
        this.contentView = contentView;
    }

    /**
     * Fixes viewType at 3, so every ad bound through this constructor takes the default branch.
     */
    public NativeAdBinder(AdLoader holder, TemplateView templateView, ViewGroup container, View contentView) {
        super();
        this.viewType = 3;
        this.holder = holder;
        this.templateView = templateView;
        this.container = container;
        this.contentView = contentView;
    }
}
