// Stand-in for ViewCompat's per-view state table.
package androidx.core.view;

import java.util.WeakHashMap;

public final class U_2 {
    public static final WeakHashMap<android.view.View, Object> a = new WeakHashMap<>();

    private U_2() {
    }
}
