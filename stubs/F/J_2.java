// Stand-in for NotificationManagerCompat: posts notifications through the system NotificationManager.
package F;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class J_2 {
    private final NotificationManager manager;

    public J_2(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void b(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
