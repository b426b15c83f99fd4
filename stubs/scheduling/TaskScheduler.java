// Stand-in for the transport's JobInfoScheduler: schedules uploads for a context, store and config.
package scheduling;

import android.content.Context;
import store.EventStorage;

public class TaskScheduler {
    public final Context context;
    public final EventStorage storage;
    public final SchedulerSettings settings;

    public TaskScheduler(Context context, EventStorage storage, SchedulerSettings settings) {
        this.context = context;
        this.storage = storage;
        this.settings = settings;
    }
}
