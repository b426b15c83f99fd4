// Stand-in for the Mobile Ads SDK's banner view: a load fails for an empty ad unit id and
// succeeds otherwise, reported to the listener on the main looper.
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public class PublisherAdView extends BaseAdView {
    private AdSizes adSize;
    private String adUnitId;
    private AdListener adListener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public AdSizes getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored and nothing is fetched, so success or failure rests only on the
        // ad unit id read here.
        final String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (unit == null || unit.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
