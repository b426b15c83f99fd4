/*
 * Both helpers return true for null as well as for zero length or size, so callers need no
 * separate null check.
 */
package app.util;

import java.util.Collection;

/** Emptiness checks that treat null as empty. */
public final class Checks {
    private Checks() {
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
