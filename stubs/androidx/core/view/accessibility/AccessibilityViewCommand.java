// Stand-in for androidx AccessibilityViewCommand: performs the action on a view.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean h(View view);
}
