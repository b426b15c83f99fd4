// Stand-in for the Mobile Ads SDK's LoadAdError: code and message (aderror.AdLoadError is its obfuscated name).
package com.google.android.gms.ads;

import aderror.AdLoadError;

public class LoadAdError extends AdLoadError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
