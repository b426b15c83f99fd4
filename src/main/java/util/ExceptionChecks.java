/*
 * Cause-chain matcher: hasCause follows getCause from the given throwable and tests each link
 * against every listed class.
 */
package util;

import java.util.IdentityHashMap;
import java.util.Map;

// Cause-chain checks for throwables.
public final class ExceptionChecks {
    private ExceptionChecks() {
    }

    // True when the throwable or any cause is one of the types (or, with subclasses, assignable to one).
    public static boolean hasCause(Throwable throwable, boolean subclasses, Class<?>... types) {
        Map<Throwable, Boolean> seen = new IdentityHashMap<>();
        // Each link is recorded in an identity map, so the walk ends at a repeated throwable and a
        // cyclic chain cannot loop. A null throwable gives false.
        for (Throwable t = throwable; t != null && seen.put(t, Boolean.TRUE) == null; t = t.getCause()) {
            for (Class<?> type : types) {
                // Without subclasses only the exact runtime class matches, so a
                // FileNotFoundException does not match IOException.class.
                if (subclasses ? type.isInstance(t) : type == t.getClass()) {
                    return true;
                }
            }
        }
        return false;
    }
}
