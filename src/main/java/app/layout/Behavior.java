/*
 * The base behaviour's hooks are all no-ops: it declares no dependencies and never reports that it
 * moved or resized its child.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

// Interaction behaviour of a CoordinatorLayout child; attached to the child's layout params.
public class Behavior {
    public Behavior() {
    }

    /**
     * The (Context, AttributeSet) form lets a behaviour be built from a layout_behavior attribute
     * when the layout is inflated.
     */
    public Behavior(Context context, AttributeSet attrs) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean layoutDependsOn(ViewGroup parent, View child, View dependency) {
        return false;
    }

    public boolean onDependentViewChanged(ViewGroup parent, View child, View dependency) {
        return false;
    }
}
