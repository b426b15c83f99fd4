// Stand-in for NotificationCompat.MediaStyle: compact action indices s and the media session token.
package r0;

import android.app.Notification;
import android.media.session.MediaSession;

public class c_2 {
    public int[] s;
    private MediaSession.Token token;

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
