// Stand-in for the ad helper: adaptive banner size from the screen width, and a native ad preload
// that fills AdLoader.nativeAd when the ad unit id is non-empty.
package adhelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.Sb;

import admob.AdSizes;
import app.ads2.AdLoader;

public final class AdUtils {
    private AdUtils() {
    }

    public static AdSizes adaptiveSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels / metrics.density);
        // The height is fixed at 50 or 90 dp, while the SDK's adaptive banner works it out for the
        // device.
        return new AdSizes(width, width <= 400 ? 50 : 90);
    }

    public static void getnativeAd(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> AdLoader.nativeAd = new Sb());
    }
}
