/*
 * Pairs config key-value strings with their fetch time; values cannot be modified through this
 * object.
 */
package app.remoteconfig;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

// Fetched config values and when they were fetched.
public class ConfigSnapshot {
    public final Map<String, String> values;
    public final Date fetchTime;

    public ConfigSnapshot(Map<String, String> values, Date fetchTime) {
        // A read-only view over the given map, not a copy, so the caller must not change that map
        // afterwards.
        this.values = Collections.unmodifiableMap(values);
        this.fetchTime = fetchTime;
    }
}
