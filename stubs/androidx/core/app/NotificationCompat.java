// Stand-in for NotificationCompat: its Builder and Action.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import java.util.ArrayList;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    // Stand-in for NotificationCompat.Action: icon, title and intent of a notification button.
    public static class Action {
        public final int icon;
        public final CharSequence title;
        public final PendingIntent intent;

        public Action(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.intent = intent;
        }
    }

    // Stand-in for NotificationCompat.Builder: its fields build a framework Notification in build().
    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        /** Notification holding icon, tickerText and deleteIntent. */
        public final Notification F = new Notification();
        public final ArrayList<Action> b = new ArrayList<>();
        public CharSequence title;
        public CharSequence text;
        public PendingIntent g;
        public Bitmap h;
        public int j;
        public boolean k = true;
        public boolean u;
        public boolean v;
        public String w;
        public int y;
        public int z;
        private androidx.media.app.NotificationCompat.MediaStyle style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
        }

        /**
         * These setters return void here, so calls cannot be chained; AndroidX's return the
         * Builder.
         */
        public void setContentText(CharSequence text) {
            this.text = limitCharSequenceLength(text);
        }

        public void setContentTitle(CharSequence title) {
            this.title = limitCharSequenceLength(title);
        }

        public void setLargeIcon(Bitmap icon) {
            h = icon;
        }

        /**
         * Only a MediaStyle is accepted here; AndroidX takes any NotificationCompat.Style.
         */
        public void setStyle(androidx.media.app.NotificationCompat.MediaStyle style) {
            this.style = style;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            // Only these fields reach the Notification; the AndroidX builder also carries extras,
            // sound, defaults, group and more.
            builder.setSmallIcon(F.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setTicker(F.tickerText)
                    .setContentIntent(g)
                    .setDeleteIntent(F.deleteIntent)
                    .setLargeIcon(h)
                    .setPriority(j)
                    .setShowWhen(k)
                    .setOngoing(u)
                    .setOnlyAlertOnce(v)
                    .setCategory(w)
                    .setColor(y)
                    .setVisibility(z);
            for (Action action : b) {
                builder.addAction(new Notification.Action.Builder(
                        Icon.createWithResource(context, action.icon), action.title, action.intent).build());
            }
            if (style != null) {
                builder.setStyle(style.toFramework());
            }
            return builder.build();
        }
    }
}
