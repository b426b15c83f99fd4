// Stand-in for the compat notification builder: title, text, content intent, small icon, flags,
// progress, priority and visibility.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
    private static final int MAX_LENGTH = 5120;
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public int priority;
    public int visibility;
    private int flags;
    private int progressMax;
    private int progress;
    private boolean indeterminate;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    // The title under the name some callers give it.
    public CharSequence getContentTitle() {
        return title;
    }

    /**
     * Stored as given, unlike NotificationCompat.Builder, whose setContentTitle cuts the title to
     * 5120 characters as limitLength does.
     */
    public void setContentTitle(CharSequence contentTitle) {
        title = contentTitle;
    }

    public void setFlag(int mask, boolean value) {
        flags = value ? flags | mask : flags & ~mask;
    }

    public void setProgress(int max, int progress, boolean indeterminate) {
        this.progressMax = max;
        this.progress = progress;
        this.indeterminate = indeterminate;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // Only notification.icon is used; NotificationCompat also copies its when and sound.
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setProgress(progressMax, progress, indeterminate)
                .setVisibility(visibility)
                .setPriority(priority)
                .build();
        built.flags |= flags;
        return built;
    }
}
