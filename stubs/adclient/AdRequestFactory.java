// Stand-in for the Mobile Ads SDK's request parcel factory: the request goes through unchanged.
package adclient;

import android.content.Context;

public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static AdRequestConfig create(Context context, AdRequestConfig request) {
        return request;
    }
}
