// Stand-in for the Facebook SDK's user settings: automatic app-event logging (g, read by b once the SDK is initialised) is on by default.
package com.facebook;

public final class UserSettingsManager {
    public static final UserSettingsManager a = new UserSettingsManager();
    public static final Setting g = new Setting();

    public void d() {
    }

    /** Automatic app-event logging (setting g); off before the SDK is initialised. */
    public static boolean b() {
        try {
            r_2.a();
        } catch (IllegalStateException e) {
            return false;
        }
        return g.a();
    }

    // Automatic app-event logging (manifest default: on).
    public static class Setting {
        public volatile boolean value = true;

        public boolean a() {
            return value;
        }
    }
}
