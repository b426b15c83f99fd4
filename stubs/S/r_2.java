// Stand-in for androidx AccessibilityViewCommand: performs the action on a view.
package S;

import android.view.View;

public interface r_2 {
    boolean h(View view);
}
