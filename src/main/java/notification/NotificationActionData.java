/*
 * Builds the player's notification buttons from the action codes in NotificationConstants. Each
 * code maps to a broadcast action string under one shared prefix, a localized label read through
 * the player's service and a platform icon.
 */
package notification;

import player.Player;

/** A notification button: broadcast action, icon and label. */
public final class NotificationActionData {
    private static final String PREFIX = "com.protube.adsfree.vanced.player.MainPlayer.";

    public final String action;
    public final String name;
    public final int icon;

    public NotificationActionData(String action, String name, int icon) {
        this.action = action;
        this.name = name;
        this.icon = icon;
    }

    /** The button of an action code, or null for none/unknown. */
    public static NotificationActionData fromAction(Player player, int action) {
        // The service serves as the Context for the labels, so player.service must be set.
        android.content.Context c = player.service;
        switch (action) {
            case NotificationConstants.PREVIOUS:
                return new NotificationActionData(PREFIX + "ACTION_PLAY_PREVIOUS",
                        c.getString(com.protube.adsfree.vanced.R.string.notification_action_previous), android.R.drawable.ic_media_previous);
            case NotificationConstants.PLAY_PAUSE:
                // The icon reflects player.playing at the moment of the call, showing pause while
                // playing, so the button must be rebuilt after playing changes.
                return new NotificationActionData(PREFIX + "ACTION_PLAY_PAUSE",
                        c.getString(com.protube.adsfree.vanced.R.string.notification_action_play_pause),
                        player.playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            case NotificationConstants.NEXT:
                return new NotificationActionData(PREFIX + "ACTION_PLAY_NEXT",
                        c.getString(com.protube.adsfree.vanced.R.string.notification_action_next), android.R.drawable.ic_media_next);
            case NotificationConstants.REPEAT:
                return new NotificationActionData(PREFIX + "ACTION_REPEAT",
                        c.getString(com.protube.adsfree.vanced.R.string.notification_action_repeat), android.R.drawable.ic_menu_rotate);
            case NotificationConstants.CLOSE:
                return new NotificationActionData(PREFIX + "CLOSE",
                        c.getString(com.protube.adsfree.vanced.R.string.notification_action_close), android.R.drawable.ic_menu_close_clear_cancel);
            default:
                // NOTHING (0) and any code outside 1..5 land here, so callers must skip null
                // instead of adding a button.
                return null;
        }
    }
}
