// Stand-in for the Mobile Ads SDK's service registry: B.g reports exceptions (logs them).
package I2;

import android.util.Log;

public final class p_2 {
    public static final p_2 B = new p_2();

    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void h(String where, Throwable t) {
            Log.w("Ads", where, t);
        }
    }
}
