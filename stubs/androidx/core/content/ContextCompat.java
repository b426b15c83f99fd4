// Stand-in for ContextCompat.getColor, ContextCompat.getDrawable and ContextCompat.startForegroundService
// (foreground start from API 26, plain start before).
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        // Context.getColor exists only from API 23; AndroidX falls back below it.
        return context.getColor(colorRes);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
