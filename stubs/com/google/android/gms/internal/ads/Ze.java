// Stand-in for the Mobile Ads SDK's ad webview: gives its context and takes dispatched events.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class Ze {
    private final Context context;

    public Ze(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void dispatch(String event, Map<?, ?> params) {
        Log.d("Ads", "event " + event + " " + params);
    }
}
