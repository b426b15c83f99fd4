// Stand-in for the task that puts a preference's original icon back.
package restore;

import android.graphics.drawable.Drawable;

import androidx.preference.Preference;

public class IconRestoreTask implements Runnable {
    public final int kind;
    public final Preference preference;
    public final Drawable icon;
    public final Object value;

    public IconRestoreTask(int kind, Preference preference, Drawable icon, Object value) {
        this.kind = kind;
        this.preference = preference;
        this.icon = icon;
        this.value = value;
    }

    @Override
    public void run() {
        if (preference.A != icon) {
            preference.A = icon;
            preference.i();
        }
    }
}
