/*
 * Robolectric tests for coordinator child layout params: how they are read from an XML attribute
 * set, and how a behavior is attached and detached when it is replaced. A helper builds fixed size
 * and gravity attributes, with an optional behavior class name.
 */
package app.layout;

import static org.junit.Assert.*;

import com.protube.adsfree.vanced.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coordinator child params read from XML, and behavior replacement. */
@RunWith(RobolectricTestRunner.class)
public class CoordinatorLayoutParamsTest {
    static CoordinatorLayoutParams read(String behavior) {
        org.robolectric.android.AttributeSetBuilder b = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10px").addAttribute(android.R.attr.layout_height, "20px")
                .addAttribute(android.R.attr.layout_gravity, "bottom");
        if (behavior != null) b.addAttribute(R.attr.layout_behavior, behavior);
        return new CoordinatorLayoutParams(RuntimeEnvironment.getApplication(), b.build());
    }

    static String error(String name) {
        // Returns the failure message, or null when the params build.
        try { read(name); return null; } catch (RuntimeException e) { return e.getMessage(); }
    }

    @Test
    public void readFromXml() {
        CoordinatorLayoutParams p = read("app.layout.Behavior");
        assertEquals(Behavior.class, p.behavior.getClass());
        // "bottom" reads as Gravity.BOTTOM, 80, while the unset anchor gravity stays -1.
        assertEquals(80, p.gravity);
        assertEquals(-1, p.anchorGravity);
        assertFalse(read(null).hasBehavior);
        assertEquals("Could not inflate Behavior subclass com.protube.adsfree.vanced.Missing", error(".Missing"));
        // A leading dot resolves the name against the application package; a bare name resolves
        // against androidx.coordinatorlayout.widget.
        assertTrue(error("Missing").endsWith("s androidx.coordinatorlayout.widget.Missing"));
    }

    @Test
    public void replaceBehavior() {
        List<String> log = new ArrayList<>();
        Behavior a = rec("a", log), b = rec("b", log);
        CoordinatorLayoutParams p = new CoordinatorLayoutParams();
        p.setBehavior(a);
        p.setBehavior(a);
        p.setBehavior(b);
        p.setBehavior(null);
        // Setting the same behavior twice attaches it once, and a new behavior or null detaches
        // the old one before anything else.
        assertEquals(Arrays.asList("+a", "-a", "+b", "-b"), log);
        assertTrue(p.hasBehavior);
        p.didAcceptNestedScroll = p.didChangeAfterNestedScroll = true;
        assertFalse(p.isFlagSet(0));
        // isFlagSet picks a stored flag by its argument; with both fields set, only 1 answers
        // true.
        assertTrue(p.isFlagSet(1));
        assertFalse(p.isFlagSet(2));
    }

    static Behavior rec(String n, List<String> log) {
        return new Behavior() {
            public void onAttachedToLayoutParams(CoordinatorLayoutParams p) { log.add("+" + n); }
            public void onDetachedFromLayoutParams() { log.add("-" + n); }
        };
    }
}
