/*
 * Adds nothing to its parent; the constructor passes the context and channel id straight up.
 */
package app.core4;

import android.content.Context;

/** The compat notification builder (notification.NotificationBuilder) under the name Dispatcher uses. */
public class NotificationBuilder extends notification.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
