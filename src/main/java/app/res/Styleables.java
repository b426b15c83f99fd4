/*
 * A TypedArray from these attributes is indexed by array position, so layout_gravity is read at 0
 * and layout_anchorGravity at 6. Inserting an entry shifts every later index.
 */
package app.res;

import com.protube.adsfree.vanced.R;

// Attribute sets for obtainStyledAttributes; each array is in ascending id order (see res/values/attrs.xml).
public final class Styleables {
    // CoordinatorLayout child params: gravity, anchor, keyline, behavior, dodgeInsetEdges, insetEdge, anchorGravity.
    public static final int[] LAYOUT_PARAMS = {
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_keyline,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_anchorGravity,
    };

    private Styleables() {
    }
}
