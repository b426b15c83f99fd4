// Stand-in for the Mobile Ads SDK's banner view: a load fails for an empty ad unit id and
// succeeds otherwise, reported to the listener on the main looper.
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import D2.c_2;
import D2.h_2;
import D2.k_2;

public class PublisherAdView extends h_2 {
    private AdSizes adSize;
    private String adUnitId;
    private c_2 adListener;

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

    public c_2 getAdListener() {
        return adListener;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 listener = adListener;
            if (listener == null) {
                return;
            }
            if (unit == null || unit.isEmpty()) {
                listener.c(new k_2(1, "Invalid ad unit id."));
            } else {
                listener.h();
            }
        });
    }
}
