// Stand-in for material's CollapsingTextHelper: o sets the typeface (true if changed), i recalculates.
package N3;

import android.graphics.Typeface;

public class b_2 {
    public Typeface typeface;
    public int recalculations;

    public boolean o(Typeface newTypeface) {
        if (typeface == newTypeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    public void i(boolean force) {
        recalculations++;
    }
}
