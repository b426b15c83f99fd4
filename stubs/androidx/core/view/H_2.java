// Stand-in for ViewCompat's background-tint helper.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public final class H_2 {
    private H_2() {
    }

    public static void q(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
