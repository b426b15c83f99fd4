// Stand-in for Facebook Shimmer's ShimmerFrameLayout: b() starts the shimmer (a repeating fade).
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        // A whole-view fade stands in for the library's moving highlight sweep.
        AlphaAnimation fade = new AlphaAnimation(1f, 0.4f);
        fade.setDuration(800);
        fade.setRepeatMode(Animation.REVERSE);
        fade.setRepeatCount(Animation.INFINITE);
        startAnimation(fade);
    }
}
