// Stand-in for the Mobile Ads SDK's BaseAdView: the banner's view group.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Has no loadAd, ad unit id or ad size here, unlike the SDK.
 */
public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context) {
        super(context);
    }
}
