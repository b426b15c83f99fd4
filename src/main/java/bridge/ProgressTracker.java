/*
 * Groups the state that one progress display needs: its Context, two thread-safe counters that
 * start at zero, and its own LatestValue rather than the shared instance.
 */
package bridge;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/** Ad progress shown by an activity: progress values and the notification text updater. */
public class ProgressTracker {
    public final Context context;
    public final AtomicInteger currentProgress = new AtomicInteger();
    public final AtomicInteger maxProgress = new AtomicInteger();
    public final LatestValue notificationUpdater = new LatestValue();

    public ProgressTracker(Context context) {
        this.context = context;
    }
}
