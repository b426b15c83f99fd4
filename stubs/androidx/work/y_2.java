// Stand-in for small library helpers: e reads the ad cooldown seconds ("Ad_Time_Interval") from
// the settings, l builds an ad request from stored preferences, h joins five parts.
package androidx.work;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;

import app.core2.AppFactory;

public final class y_2 {
    private y_2() {
    }

    public static long e(AppFactory settings) {
        try {
            String value = ((SharedPreferences) settings.second).getString("Ad_Time_Interval", "");
            return value == null || value.isEmpty() ? 0L : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public static AdRequest.Builder l(SharedPreferences preferences) {
        return new AdRequest.Builder();
    }

    public static String h(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
