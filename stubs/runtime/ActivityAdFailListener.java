// Stand-in for the ad SDK runtime holder whose reporter takes failure reports (logged).
package runtime;

import android.util.Log;

public final class ActivityAdFailListener {
    public static final ActivityAdFailListener INSTANCE = new ActivityAdFailListener();
    public final Reporter reporter = new Reporter();

    public static class Reporter {
        public void report(String message, Throwable error) {
            Log.w("AdRuntime", message, error);
        }
    }
}
