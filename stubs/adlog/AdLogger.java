// Stand-in for the ad SDK's logger.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void log(String message, Throwable error) {
        Log.d("Ads", message, error);
    }
}
