// Stand-in for the media library's NotificationCompat: its MediaStyle.
package androidx.media.app;

import android.app.Notification;
import android.media.session.MediaSession;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    // Stand-in for NotificationCompat.MediaStyle: compact action indices s and the media session token.
    public static class MediaStyle {
        public int[] s;
        private MediaSession.Token token;

        /**
         * Takes the framework token and returns nothing; AndroidX takes a MediaSessionCompat.Token
         * and returns the style.
         */
        public void setMediaSession(MediaSession.Token token) {
            this.token = token;
        }

        public Notification.MediaStyle toFramework() {
            Notification.MediaStyle style = new Notification.MediaStyle();
            if (s != null) {
                style.setShowActionsInCompactView(s);
            }
            if (token != null) {
                style.setMediaSession(token);
            }
            return style;
        }
    }
}
