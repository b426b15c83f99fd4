// Stand-in for androidx CoordinatorLayout: stacks its children over its whole area and keeps the
// last applied insets (D_3) and whether a top inset is to be drawn (E).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import androidx.core.view.WindowInsetsCompat;
import app.layout.Behavior;
import app.layout.CoordinatorLayoutParams;

public class CoordinatorLayout extends ViewGroup {
    public static final String WIDGET_PACKAGE_NAME = "androidx.coordinatorlayout.widget";
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    public static final ThreadLocal<Map<String, Constructor<?>>> sConstructors = new ThreadLocal<>();

    public WindowInsetsCompat D_3;
    public boolean E;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final Map<View, Rect> lastRects = new HashMap<>();

    /** Children changed (type 0 = pre-draw): a child whose bounds moved is reported to the behaviors depending on it. */
    public void onChildViewsChanged(int type) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect now = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            if (now.equals(lastRects.put(child, now))) continue;
            for (int j = 0; j < getChildCount(); j++) {
                View other = getChildAt(j);
                if (other == child || !(other.getLayoutParams() instanceof CoordinatorLayoutParams)) continue;
                Behavior b = ((CoordinatorLayoutParams) other.getLayoutParams()).behavior;
                if (b != null && b.layoutDependsOn(this, other, child)) b.onDependentViewChanged(this, other, child);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child takes the whole area, unmeasured, with no gravity, anchors or behavior
            // layout, unlike AndroidX CoordinatorLayout.
            child.layout(0, 0, r - l, b - t);
        }
    }
}
