package ui;

import android.content.Context;

/** Holds the context that receivers are registered on. */
public class ActivityDelegate {
    public final Context context;

    public ActivityDelegate(Context context) {
        this.context = context;
    }
}
