// Stand-in for ContextCompat.startForegroundService: foreground start from API 26, plain start before.
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
