// Stand-in for Lottie's Logger: trace marks a step, warning logs.
package logging;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void trace() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
