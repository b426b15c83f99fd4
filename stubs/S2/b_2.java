// Stand-in for the Mobile Ads SDK's native ad loaded listener (OnNativeAdLoadedListener).
package S2;

import com.google.android.gms.internal.ads.Sb;

public interface b_2 {
    void g(Sb nativeAd);
}
