// Stand-in for NotificationCompat.Action: icon, title and intent of a notification button.
package F;

import android.app.PendingIntent;

public class o_2 {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public o_2(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
