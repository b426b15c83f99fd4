/*
 * Writes the real-time stream failure count and backoff end time into SharedPreferences, with
 * edits serialised on lock.
 */
package app.remoteconfig;

import android.content.SharedPreferences;
import java.util.Date;

// Fetch status kept in preferences; writes are made under lock.
public class FetchMetadata {
    public static final Date NO_BACKOFF = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setRealtimeBackoff(int failures, Date backoffEnd) {
        synchronized (lock) {
            // Both values go in one edit. apply updates memory at once and writes to disk in the
            // background, so readers of prefs see the new pair immediately.
            prefs.edit().putInt("num_failed_realtime_streams", failures)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
