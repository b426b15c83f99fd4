// Stand-in for the Facebook SDK's server/Uri utility: dialog authority and https Uri building.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class H_2 {
    private H_2() {
    }

    /** Builds https://authority/path with each non-null bundle value as a query parameter. */
    public static Uri a(Bundle params, String authority, String path) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
        }
        return builder.build();
    }

    public static String o() {
        // Fixed here; the SDK builds it from its configurable domain, facebook.com by default.
        return "m.facebook.com";
    }
}
