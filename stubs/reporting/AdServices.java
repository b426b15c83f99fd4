// Stand-in for the Mobile Ads SDK's service holder; its exception reporter only logs.
package reporting;

import android.util.Log;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(String where, Throwable t) {
            Log.w("Ads", where, t);
        }
    }
}
