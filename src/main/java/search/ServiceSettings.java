/*
 * Reads the chosen search service id from the default preferences and returns 0 when none is
 * stored, which is the id ServiceRegistry seeds.
 */
package search;

import android.content.Context;
import app.prefs.DefaultPreferences;

// The search service chosen in the settings.
public final class ServiceSettings {
    private ServiceSettings() {
    }

    public static int currentServiceId(Context context) {
        return DefaultPreferences.of(context).getInt("current_service_id", 0);
    }
}
