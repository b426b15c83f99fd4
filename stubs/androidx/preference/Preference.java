// Stand-in for androidx Preference: A icon, z icon resource, R value kept by the icon flash, c context,
// x(summary) sets the summary, v(enabled) enables it, i() notifies a change; bind(view) stands in for the
// preference adapter: the view shows the summary, once set, and the enabled state.
package androidx.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class Preference {
    public final Context c;
    public Drawable A;
    public int z;
    public int R;
    private String key;
    private CharSequence summary;
    private boolean enabled = true;
    private TextView view;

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
        if (view != null) {
            if (summary != null) {
                view.setText(summary);
            }
            view.setEnabled(enabled);
        }
    }

    public void bind(TextView view) {
        this.view = view;
        i();
    }
}
