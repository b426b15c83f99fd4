// Stand-in for the Play Store overlay service client; a connects (non-null) when the Play Store package is installed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;
import java.util.List;

public class du {
    public static final Logger c = new Logger();

    public final Context context;
    public Dn a;

    public du(Context context) {
        this.context = context;
        this.a = hu.a(context) ? new Dn() : null;
    }

    /** Reports the message to the callback and returns false when every value is missing. */
    public static boolean c(Object callback, String message, List<String> values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return true;
            }
        }
        Log.w("OverlayDisplayService", message);
        return false;
    }

    public static final class Logger {
        public void b(String format, Object... args) {
            Log.e("OverlayDisplayService", String.format(format, args));
        }
    }
}
