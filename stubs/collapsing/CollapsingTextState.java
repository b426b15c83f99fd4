// Stand-in for material's collapsing text helper: keeps the typeface and counts recalculations.
package collapsing;

import android.graphics.Typeface;

import java.util.Objects;

public class CollapsingTextState {
    public Typeface typeface;
    public int recalculations;

    /** True when the typeface changed. */
    public boolean updateTypeface(Typeface typeface) {
        if (Objects.equals(this.typeface, typeface)) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        // This stub only counts calls, ignores force and recomputes nothing, unlike Material's
        // collapsing text helper.
        recalculations++;
    }
}
