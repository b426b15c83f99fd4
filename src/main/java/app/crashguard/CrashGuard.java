/*
 * Static registry of disabled components; isDisabled tells whether handle has been called for that
 * exact object.
 */
package app.crashguard;

import android.util.Log;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

// Disables a component (a class or an object) once it has thrown, so it is not run again.
public final class CrashGuard {
    /**
     * Uses identity, so an object that is equal to a disabled one but not the same object stays
     * enabled. The set is synchronised, so it can be used from any thread.
     */
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isDisabled(Object component) {
        return disabled.contains(component);
    }

    public static void handle(Object component, Throwable error) {
        // Adding the same component twice has no extra effect, and nothing here ever removes a
        // component.
        disabled.add(component);
        Log.w("CrashGuard", "Disabled " + component + " after an error", error);
    }
}
