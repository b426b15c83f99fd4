// Stand-in for a resources helper: loads a drawable of the context's theme.
package com.facebook.appevents.cloudbridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class c_2 {
    public static Drawable l(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
