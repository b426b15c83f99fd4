/*
 * A Runnable that logs an activation line for its app id under the AppEvents tag; kind is stored
 * alongside.
 */
package app.util;

import android.util.Log;

// Background start-up of app events for an app id; plain stand-in of the analytics SDK's activation.
public class BootstrapTask implements Runnable {
    private final String appId;
    private final int kind;

    public BootstrapTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("AppEvents", "App activation logged for " + appId);
    }
}
