// Stand-in for ContextCompat.getColor.
package G;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
