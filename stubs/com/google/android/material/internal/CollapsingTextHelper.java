// Stand-in for material's CollapsingTextHelper: o sets the typeface (true if changed), recalculate recalculates.
package com.google.android.material.internal;

import android.graphics.Typeface;

public class CollapsingTextHelper {
    public Typeface typeface;
    public int recalculations;

    public boolean o(Typeface newTypeface) {
        if (typeface == newTypeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    /**
     * Only counts calls and ignores force; the library helper recomputes the text layout here.
     */
    public void recalculate(boolean force) {
        recalculations++;
    }
}
