// Stand-in merging the crash SDK's default settings transform (parse gives default values) and
// the app-events activation call (start).
package setup;

import android.app.Application;

import org.json.JSONObject;

import clock.TimeSource;
import crashsettings.CrashSettings;
import crashsettings.SettingsParser;

public class SetupHelper extends SettingsParser {
    public static volatile Application activated;

    @Override
    public CrashSettings parse(TimeSource time, JSONObject json) {
        return new CrashSettings(json.optInt("settings_version", 0), 3600, time.now() + 3600 * 1000L, true, false);
    }

    /** Activates app-event logging for the application; the stand-in only records it. */
    public static void start(Application application, String applicationId) {
        activated = application;
    }
}
