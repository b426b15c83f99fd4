// Stand-in for androidx.work WorkManager: enqueue creates the request's worker and runs its work at once.
package androidx.work;

import android.content.Context;

public final class WorkManager {
    private final Context context;

    private WorkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context);
    }

    public void enqueue(OneTimeWorkRequest request) {
        try {
            // This stub runs doWork at once on the caller's thread, while WorkManager schedules
            // the work in the background.
            request.workerClass.getConstructor(Context.class).newInstance(context).doWork();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
