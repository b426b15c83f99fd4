// Stand-in for a view's inset helper: m bottom, n left and o right insets; e() pads the view with them.
package W3;

import android.view.View;

public class g_2 {
    public final View view;
    public int m;
    public int n;
    public int o;

    public g_2(View view) {
        this.view = view;
    }

    public void e() {
        view.setPadding(n, view.getPaddingTop(), o, m);
    }
}
