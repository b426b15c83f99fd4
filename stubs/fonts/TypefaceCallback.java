// Stand-in for material's CancelableFontCallback.ApplyFont.
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
