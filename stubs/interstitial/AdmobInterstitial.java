// Stand-in for the Mobile Ads SDK's full-screen ad base: show(activity) reports shown, then
// dismissed, to the callback set, each on the main looper.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AdmobInterstitial {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // The activity is ignored and nothing is shown; dismissal is posted at once, whereas the
        // SDK reports it only when the user closes the ad.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) {
                c.onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) {
                c.onAdDismissedFullScreenContent();
            }
        });
    }
}
