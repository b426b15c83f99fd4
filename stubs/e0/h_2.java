// Stand-in for a drawer layout: o() tells a drawer child, j() its lock mode, c() closes it.
package e0;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

public class h_2 extends FrameLayout {
    private final WeakHashMap<View, Integer> lockModes = new WeakHashMap<>();

    public h_2(Context context) {
        super(context);
    }

    public static boolean o(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        int gravity = Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) lp).gravity, child.getLayoutDirection());
        return (gravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    public void setDrawerLockMode(View drawer, int mode) {
        lockModes.put(drawer, mode);
    }

    public int j(View drawer) {
        Integer mode = lockModes.get(drawer);
        return mode == null ? 0 : mode;
    }

    public void c(View drawer, boolean animate) {
        if (animate) {
            drawer.animate().alpha(0f).withEndAction(() -> drawer.setVisibility(View.GONE));
        } else {
            drawer.setVisibility(View.GONE);
        }
    }
}
