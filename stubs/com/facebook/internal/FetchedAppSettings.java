// Stand-in for the Facebook SDK's fetched app settings; g = automatic app-activation logging enabled.
package com.facebook.internal;

public class FetchedAppSettings {
    public final boolean g;

    public FetchedAppSettings(boolean g) {
        this.g = g;
    }
}
