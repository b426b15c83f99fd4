// Stand-in for the Mobile Ads SDK's client logger used by the overlay code: logs an error line.
package adsupport;

import android.util.Log;

public final class ClientLogger {
    private ClientLogger() {
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }
}
