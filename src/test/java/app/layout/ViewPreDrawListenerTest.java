/*
 * Robolectric tests for ViewPreDrawListener, which runs a different check before each draw
 * depending on what it wraps: a coordinator layout, a rotation tracker or an image size
 * determiner. Each test triggers draw passes directly and counts which passes reported a change.
 */
package app.layout;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import app.image.request.ImageRequest;
import app.image.target.SizeDeterminer;
import app.widget.RotationTracker;
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pre-draw listeners: coordinator, rotation, image size, detail player height. */
@RunWith(RobolectricTestRunner.class)
public class ViewPreDrawListenerTest {
    Activity act = Robolectric.setupActivity(FragmentActivity.class);
    List<Object> got = new ArrayList<>();

    @Test
    public void notifyCoordinator() {
        CoordinatorLayout cl = new CoordinatorLayout(act);
        View dep = new View(act);
        CoordinatorLayoutParams lp = new CoordinatorLayoutParams();
        lp.setBehavior(new Behavior() {
            public boolean layoutDependsOn(ViewGroup p, View c, View d) { return d == dep; }
            public boolean onDependentViewChanged(ViewGroup p, View c, View d) { return got.add(d); }
        });
        cl.addView(dep);
        cl.addView(new View(act), lp);
        ViewPreDrawListener l = new ViewPreDrawListener(cl, 0);
        // The listener returns true, so drawing goes ahead.
        assertTrue(l.onPreDraw());
        dep.layout(0, 0, 10, 10);
        l.onPreDraw();
        l.onPreDraw();
        // Three passes yield exactly two change calls, both for the view the behavior depends on.
        assertEquals(Arrays.asList(dep, dep), got);
    }

    @Test
    public void followRotation() {
        View v = new View(act);
        ViewPreDrawListener l = new ViewPreDrawListener(new RotationTracker(v) {
            public void onRotationChanged() { got.add(rotation); }
        }, 1);
        assertTrue(l.onPreDraw());
        v.setRotation(90);
        l.onPreDraw();
        l.onPreDraw();
        // Only the pass after the rotation changes reports; the first pass, at 0, and the repeat
        // at 90 do not.
        assertEquals(Arrays.asList(90f), got);
    }

    @Test
    public void reportSize() {
        View v = new View(act);
        v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        SizeDeterminer s = new SizeDeterminer(v);
        ImageRequest r = new ImageRequest();
        s.callbacks.add(r);
        // The listener is kept on the determiner as well as added to the observer.
        s.preDrawListener = new ViewPreDrawListener(s);
        v.getViewTreeObserver().addOnPreDrawListener(s.preDrawListener);
        v.getViewTreeObserver().dispatchOnPreDraw();
        // With 0 by 0 layout params no size is reported, so the request keeps width -1.
        assertEquals(-1, r.width);
        v.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
        v.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(100, r.width);
        assertEquals(50, r.height);
        // Once a real size is known, the callback gets 100 by 50 and the list is emptied, so each
        // request is served once.
        assertTrue(s.callbacks.isEmpty());
    }
}
