// Stand-in for the app-open ad manager: isInterstitialShowing keeps app-open ads away while an
// interstitial is on screen; u marks an app-open ad being shown. It keeps the session given.
package com.ads;

import app.ads2.AppOpenSession;

public class AppOpenManager {
    public static boolean isInterstitialShowing;
    public static boolean u;

    public final AppOpenSession session;

    public AppOpenManager(AppOpenSession session) {
        this.session = session;
    }
}
