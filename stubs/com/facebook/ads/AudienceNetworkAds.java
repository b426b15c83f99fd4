// Stand-in for the Audience Network SDK's entry point; post() delivers ad results on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Only records a flag; the SDK's initialize starts its own setup in the background.
        initialized = true;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Tells the listener: error for an empty placement id, loaded otherwise. */
    static void deliver(Ad ad, String placementId, AdListener listener, Runnable onLoaded) {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(ad, AdError.NO_FILL);
                }
                return;
            }
            onLoaded.run();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }
}
