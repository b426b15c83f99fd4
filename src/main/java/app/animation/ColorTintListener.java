/*
 * Applies a color to a view when an animation ends or is cancelled, so the view settles on a set
 * color however the animator stops. Each instance holds one color and view pair for the end
 * callback and another for the cancel callback. The constructor that ran sets mode, which picks
 * how the color is applied: mode 0 sets a TextView's text color, and mode 1 wraps the color in a
 * ColorStateList and passes it with the view to H_2.q. The start and repeat callbacks change
 * nothing.
 */
package app.animation;

import android.animation.Animator;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.H_2;
import androidx.core.view.U_2;

import java.util.WeakHashMap;

public final class ColorTintListener implements Animator.AnimatorListener {
    /**
     * Set to 0 by the TextView constructor and 1 by the View constructor; any value other than 0
     * takes the default branch in both callbacks.
     */
    public final int mode;
    public final int endColor;
    public final View endView;
    public final int cancelColor;
    public final View cancelView;

    public ColorTintListener(TextView view, int color, TextView view2, int color2) {
        mode = 0;
        this.endView = view;
        this.endColor = color;
        this.cancelView = view2;
        this.cancelColor = color2;
    }

    /**
     * Unlike the TextView constructor, this one takes both colors first and then both views.
     */
    public ColorTintListener(int color, int color2, View view, View view2) {
        mode = 1;
        this.endColor = color;
        this.endView = view;
        this.cancelColor = color2;
        this.cancelView = view2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        int color = this.cancelColor;
        View view = this.cancelView;
        switch (mode) {
            case 0:
                ((TextView) view).setTextColor(color);
                break;
            default:
                // valueOf builds a list that gives this one color for every view state.
                ColorStateList list = ColorStateList.valueOf(color);
                WeakHashMap viewMap = U_2.a;
                H_2.q(view, list);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int color = this.endColor;
        View view = this.endView;
        switch (mode) {
            case 0:
                ((TextView) view).setTextColor(color);
                break;
            default:
                ColorStateList list = ColorStateList.valueOf(color);
                WeakHashMap viewMap = U_2.a;
                H_2.q(view, list);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = mode;
    }
    @Override
    public void onAnimationRepeat(Animator animator) {
        int i = mode;
    }
    private void onResume(Animator animator) {
    }
    private void onPause(Animator animator) {
    }
    private void onStop(Animator animator) {
    }
    private void onRestart(Animator animator) {
    }
}
