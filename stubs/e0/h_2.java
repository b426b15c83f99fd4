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
        int set = ((FrameLayout.LayoutParams) lp).gravity;
        // A child without a gravity (-1) is content, not a drawer.
        int gravity = set == -1 ? 0 : Gravity.getAbsoluteGravity(set, child.getLayoutDirection());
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
