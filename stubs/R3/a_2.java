// Stand-in for a typeface-loaded callback m.
package R3;

import android.graphics.Typeface;

public interface a_2 {
    void m(Typeface typeface);
}
