// Stand-in for PendingIntentCompat.getActivity.
package F;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class h_2 {
    private h_2() {
    }

    public static PendingIntent b(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
