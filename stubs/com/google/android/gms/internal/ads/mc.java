// Stand-in for the Mobile Ads query-info generator: no Play services here, so generation fails,
// reported to the callback on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class mc {
    private final Context context;
    private final int format;
    private final Object request;

    public mc(Context context, int format, Object request) {
        this.context = context;
        this.format = format;
        this.request = request;
    }

    public void r(QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Query info generation is unavailable"));
    }
}
