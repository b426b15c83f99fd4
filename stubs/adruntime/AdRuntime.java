// Stand-in for the Mobile Ads SDK runtime holder: its reporter logs SDK errors.
package adruntime;

import android.util.Log;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        public void report(String where, Throwable throwable) {
            Log.e("Ads", where, throwable);
        }
    }
}
