// Stand-in for an androidx TextView compat helper bound to its view.
package g0;

import android.widget.TextView;

public class h_2 {
    public final TextView view;

    public h_2(TextView view) {
        this.view = view;
    }
}
