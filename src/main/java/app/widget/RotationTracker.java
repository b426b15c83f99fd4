/*
 * Takes the view's rotation at construction; onRotationChanged asks the view to redraw through
 * invalidate.
 */
package app.widget;

import android.view.View;

// Follows the rotation of a view; a change redraws the view.
public class RotationTracker {
    public final View view;
    public float rotation;

    public RotationTracker(View view) {
        this.view = view;
        this.rotation = view.getRotation();
    }

    public void onRotationChanged() {
        view.invalidate();
    }
}
