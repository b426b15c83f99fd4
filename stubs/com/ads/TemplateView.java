// Stand-in for the native ad template view (same API as the native-templates TemplateView):
// inflates native_template (card `background` with button `cta`) and shows the ad set on it.
package com.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Sb;

import app.ads2.NativeAdStyles;
import app.ads2.R;

public class TemplateView extends FrameLayout {
    private NativeAdStyles styles;
    private Sb nativeAd;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.native_template, this, true);
    }

    public void setStyles(NativeAdStyles styles) {
        // The styles are only stored here, while the native-templates view applies them to its
        // text, button and background.
        this.styles = styles;
        invalidate();
    }

    public void setNativeAd(Sb nativeAd) {
        this.nativeAd = nativeAd;
        // Only cta's enabled state changes, and no text or images are filled in as native
        // templates do.
        findViewById(R.id.cta).setEnabled(nativeAd != null);
    }
}
