// Stand-in for the Play Store overlay update request: app id and session token.
package com.google.android.gms.internal.ads;

public class Yt {
    public final String appId;
    public final String sessionToken;

    public Yt(String appId, String sessionToken) {
        this.appId = appId;
        this.sessionToken = sessionToken;
    }
}
