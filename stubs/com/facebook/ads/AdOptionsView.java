// Stand-in for the Audience Network SDK's ad choices view.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        // Ignores the ad and layout; the SDK's view shows the AdChoices icon.
        super(context);
    }
}
