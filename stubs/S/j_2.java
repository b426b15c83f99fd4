// Stand-in for androidx AccessibilityActionCompat: an action id bound to its command.
package S;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.view.View;

public class j_2 {
    public final AccessibilityViewCommand command;

    public j_2(AccessibilityViewCommand command) {
        this.command = command;
    }

    public boolean perform(View view) {
        return command != null && command.h(view);
    }
}
