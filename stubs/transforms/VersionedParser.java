// Stand-in for the crash-reporting SDK's versioned (v3) settings transform.
package transforms;

import crashsettings.SettingsParser;

public class VersionedParser extends SettingsParser {
    public final int flags;

    public VersionedParser(int flags) {
        this.flags = flags;
    }
}
