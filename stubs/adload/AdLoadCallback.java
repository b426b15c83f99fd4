// Stand-in for the Mobile Ads SDK's generic AdLoadCallback: onAdLoaded(ad) or loadAd(error) on failure.
package adload;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdLoadCallback {
    public AdLoadCallback() {
    }

    public void onAdLoaded(Object ad) {
    }

    public void loadAd(LoadAdError error) {
    }
}
