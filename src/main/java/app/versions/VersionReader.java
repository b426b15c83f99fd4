/*
 * Reads one value, chosen by kind, from the app's own ApplicationInfo or package manager, and
 * always returns a string, never null.
 */
package app.versions;

import android.content.Context;
import android.content.pm.ApplicationInfo;

// Reads a version-like value of the app: kind 0 target SDK, 1 minimum SDK, other the installer package.
public class VersionReader {
    private final int kind;

    public VersionReader(int kind) {
        this.kind = kind;
    }

    public String read(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        switch (kind) {
            case 0:
                // SDK levels come back as decimal strings, or as an empty string when no
                // ApplicationInfo is available.
                return info == null ? "" : String.valueOf(info.targetSdkVersion);
            case 1:
                return info == null ? "" : String.valueOf(info.minSdkVersion);
            default:
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // An app with no recorded installer, such as a sideloaded one, gives an empty
                // string.
                return installer == null ? "" : installer;
        }
    }
}
