// Stand-in for the Mobile Ads SDK's logger (d debug, f error, j error with cause).
package N2;

import android.util.Log;

public final class k_2 {
    private k_2() {
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void f(String message) {
        Log.e("Ads", message);
    }

    public static void j(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
