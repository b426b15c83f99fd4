// Stand-in for androidx Preference: A icon, z icon resource, R value kept by the icon flash, c context,
// x(summary) sets the summary, v(enabled) enables it, i() notifies a change.
package androidx.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class Preference {
    public final Context c;
    public Drawable A;
    public int z;
    public int R;
    private String key;
    private CharSequence summary;
    private boolean enabled = true;

    public Preference(Context context) {
        c = context;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Summary setter. */
    public void x(CharSequence summary) {
        if (summary == null ? this.summary != null : !summary.equals(this.summary)) {
            this.summary = summary;
            i();
        }
    }

    /** Enabled setter. */
    public void v(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            i();
        }
    }

    /** Notifies that the preference changed. */
    public void i() {
        // No hierarchy here to redraw.
    }
}
