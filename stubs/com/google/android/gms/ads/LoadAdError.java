// Stand-in for the Mobile Ads SDK's LoadAdError: the code and message of a failed ad load.
package com.google.android.gms.ads;

public class LoadAdError {
    public final int code;
    public final String message;

    /**
     * Code and message only; the SDK's LoadAdError extends AdError and adds a domain and
     * ResponseInfo.
     */
    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
