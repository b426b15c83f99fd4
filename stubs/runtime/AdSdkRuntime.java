// Stand-in for the ad SDK runtime holder whose reporter takes failure reports (logged).
package runtime;

import android.util.Log;

public final class AdSdkRuntime {
    public static final AdSdkRuntime INSTANCE = new AdSdkRuntime();
    public final Reporter reporter = new Reporter();

    public static class Reporter {
        public void report(String message, Throwable error) {
            Log.w("AdRuntime", message, error);
        }
    }
}
