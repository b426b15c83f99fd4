// Stand-in for DrawerLayout: isDrawerView() tells a drawer child, getDrawerLockMode() its lock mode, closeDrawer() closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

public class DrawerLayout extends FrameLayout {
    private final WeakHashMap<View, Integer> lockModes = new WeakHashMap<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public static boolean isDrawerView(View child) {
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

    public int getDrawerLockMode(View drawer) {
        Integer mode = lockModes.get(drawer);
        return mode == null ? 0 : mode;
    }

    public void closeDrawer(View drawer, boolean animate) {
        if (animate) {
            // Fades out, then GONE; DrawerLayout instead slides the drawer off its edge.
            drawer.animate().alpha(0f).withEndAction(() -> drawer.setVisibility(View.GONE));
        } else {
            drawer.setVisibility(View.GONE);
        }
    }
}
