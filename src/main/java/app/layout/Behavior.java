package app.layout;

import android.content.Context;
import android.util.AttributeSet;

// Interaction behaviour of a CoordinatorLayout child; attached to the child's layout params.
public class Behavior {
    public Behavior() {
    }

    public Behavior(Context context, AttributeSet attrs) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }
}
