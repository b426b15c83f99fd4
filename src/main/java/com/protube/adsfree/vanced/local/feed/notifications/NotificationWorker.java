package com.protube.adsfree.vanced.local.feed.notifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ForegroundInfo;

/** Background feed check; setForegroundAsync posts its ongoing notification. */
public class NotificationWorker {
    private final Context appContext;

    public NotificationWorker(Context context) {
        appContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return appContext;
    }

    public void setForegroundAsync(ForegroundInfo info) {
        NotificationManager manager = appContext.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.notify(info.getNotificationId(), info.getNotification());
        }
    }
}
