// Stand-in for the Facebook SDK's internal app-events logger: f() records an event bundle in the log.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class InternalAppEventsLogger {
    private final Context context;
    private final String applicationId;

    public InternalAppEventsLogger(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public void f(Bundle parameters, String eventName) {
        // Only logs to logcat; the SDK's logger queues events for upload.
        Log.d("AppEvents", "event " + eventName + " app=" + applicationId + " params=" + parameters);
    }
}
