// Stand-in for the Facebook SDK's CrashShieldHandler: a records a crashing object, b tells whether it crashed before.
package j2;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Set<Object> crashing = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    private a_2() {
    }

    public static void a(Object o, Throwable t) {
        crashing.add(o);
        Log.w("CrashShieldHandler", "Disabled after failure", t);
    }

    public static boolean b(Object o) {
        return crashing.contains(o);
    }
}
