// Stand-in for the Mobile Ads SDK's AdRequest and its Builder: a holds the request's internal state (the request
// parcel, or the spec of a banner request).
package com.google.android.gms.ads;

public class AdRequest {
    public final Object a;

    protected AdRequest() {
        this(null);
    }

    public AdRequest(Object a) {
        this.a = a;
    }

    public static class Builder {
        /**
         * Sets nothing here; the SDK's Builder also takes keywords, a content URL and extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
