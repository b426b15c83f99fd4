// Stand-in for the crash-reporting SDK's settings JSON transform: reads the settings JSON.
package crashsettings;

import org.json.JSONObject;

import clock.TimeSource;

public class SettingsParser {
    public CrashSettings parse(TimeSource time, JSONObject json) {
        int cache = json.optInt("cache_duration", 3600);
        JSONObject features = json.optJSONObject("features");
        boolean reports = features == null || features.optBoolean("collect_reports", true);
        boolean anrs = features != null && features.optBoolean("collect_anrs", false);
        return new CrashSettings(json.optInt("settings_version", 0), cache, time.now() + cache * 1000L, reports, anrs);
    }
}
