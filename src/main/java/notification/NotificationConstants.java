/*
 * Defines the action codes of the notification buttons and the five slots that hold them, and
 * reads from preferences which slots appear in the compact notification.
 */
package notification;

import android.content.Context;
import android.content.SharedPreferences;
import com.protube.adsfree.vanced.R;
import java.util.ArrayList;
import java.util.List;

/** The five notification action slots: preference keys, default actions, compact slots. */
public final class NotificationConstants {
    public static final int NOTHING = 0;
    public static final int PREVIOUS = 1;
    public static final int PLAY_PAUSE = 2;
    public static final int NEXT = 3;
    public static final int REPEAT = 4;
    public static final int CLOSE = 5;

    public static final int[] SLOT_PREF_KEYS = {R.string.notification_slot_0_key, R.string.notification_slot_1_key,
            R.string.notification_slot_2_key, R.string.notification_slot_3_key, R.string.notification_slot_4_key};
    /**
     * SLOT_DEFAULTS[i] is the default action of the slot whose key is SLOT_PREF_KEYS[i], from
     * PREVIOUS in slot 0 to CLOSE in slot 4.
     */
    public static final int[] SLOT_DEFAULTS = {PREVIOUS, PLAY_PAUSE, NEXT, REPEAT, CLOSE};

    private NotificationConstants() {
    }

    /** Slots shown in the compact view, stored as "0,1,2"; at most three. */
    public static List<Integer> getCompactSlotsFromPreferences(Context context, SharedPreferences prefs) {
        // A missing key falls back to "0,1,2", the first three slots.
        String value = prefs.getString(context.getString(R.string.notification_slot_compact_key), "0,1,2");
        List<Integer> slots = new ArrayList<>();
        for (String part : value.split(",")) {
            try {
                int slot = Integer.parseInt(part.trim());
                // Parts outside 0..4 or after the third valid one are dropped, and duplicates are
                // kept. For example, "4, x,1,7,0,2" gives [4, 1, 0], and an empty string gives an
                // empty list because parseInt rejects "".
                if (slot >= 0 && slot < 5 && slots.size() < 3) {
                    slots.add(slot);
                }
            } catch (NumberFormatException ignored) {
                // skipped
            }
        }
        return slots;
    }
}
