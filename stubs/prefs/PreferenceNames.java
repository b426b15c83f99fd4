// Stand-in for the preference manager's default shared-preferences name.
package prefs;

import android.content.Context;

public final class PreferenceNames {
    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
