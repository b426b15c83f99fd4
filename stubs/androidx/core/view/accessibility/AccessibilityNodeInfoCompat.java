// Stand-in for androidx AccessibilityNodeInfoCompat: only its AccessibilityActionCompat is used here.
package androidx.core.view.accessibility;

import android.view.View;

public final class AccessibilityNodeInfoCompat {
    private AccessibilityNodeInfoCompat() {
    }

    // Stand-in for androidx AccessibilityActionCompat: an action id bound to its command.
    public static class AccessibilityActionCompat {
        public final AccessibilityViewCommand command;

        public AccessibilityActionCompat(AccessibilityViewCommand command) {
            this.command = command;
        }

        public boolean perform(View view) {
            return command != null && command.h(view);
        }
    }
}
