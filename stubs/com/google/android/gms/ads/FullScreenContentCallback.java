// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (shown, then dismissed).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * Only shown and dismissed here; the SDK also reports impressions, clicks and show failures.
     */
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
