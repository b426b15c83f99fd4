// Stand-in for the view-binding lookup helper: finds a child view by id.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View l(int id, View root) {
        // The library helper searches only the root's children and gives null for a root that is
        // not a ViewGroup; this stub can also match the root itself.
        return root.findViewById(id);
    }
}
