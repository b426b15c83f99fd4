// Stand-in for androidx.work Worker: doWork does the work; setForegroundAsync posts the ongoing notification that
// WorkManager's foreground service shows.
package androidx.work;

import android.app.NotificationManager;
import android.content.Context;

public abstract class Worker {
    private final Context appContext;

    public Worker(Context context) {
        appContext = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final void setForegroundAsync(ForegroundInfo info) {
        // This stub posts the notification directly and returns nothing, while WorkManager moves
        // the work to a foreground service and returns a future.
        appContext.getSystemService(NotificationManager.class).notify(info.getNotificationId(), info.getNotification());
    }

    public abstract void doWork();
}
