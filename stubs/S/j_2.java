// Stand-in for androidx AccessibilityActionCompat: an action id bound to its command.
package S;

import android.view.View;

public class j_2 {
    public final r_2 command;

    public j_2(r_2 command) {
        this.command = command;
    }

    public boolean perform(View view) {
        return command != null && command.h(view);
    }
}
