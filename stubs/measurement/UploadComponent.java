// Stand-in for a measurement SDK component: its app, thread check and logger (android.util.Log).
package measurement;

import android.os.Looper;
import android.util.Log;

public class UploadComponent {
    public final Object app;
    private final Logger logger = new Logger();

    public UploadComponent(Object app) {
        this.app = app;
    }

    /**
     * Rejects only the main thread, while the measurement SDK requires its own worker thread, so
     * any other background thread passes here.
     */
    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public Logger getLogger() {
        return logger;
    }

    public static class Logger {
        public final Channel verbose = new Channel(Log.VERBOSE);
        public final Channel warn = new Channel(Log.WARN);
    }

    public static class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void logValues(Object value1, Object value2, String message) {
            Log.println(priority, "FA", message + ": " + value1 + ", " + value2);
        }

        public void logFormat(String message, Object value1, Object value2, Object value3) {
            Log.println(priority, "FA", message + ": " + value1 + ", " + value2 + ", " + value3);
        }
    }
}
