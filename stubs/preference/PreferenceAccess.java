// Stand-in for PreferenceManager.getDefaultSharedPreferences: the "<package>_preferences" file.
package preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceAccess {
    private PreferenceAccess() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
