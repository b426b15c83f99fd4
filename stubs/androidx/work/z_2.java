// Stand-in for the view-binding lookup helper: finds a child view by id.
package androidx.work;

import android.view.View;

public final class z_2 {
    private z_2() {
    }

    public static View l(int id, View root) {
        return root.findViewById(id);
    }
}
